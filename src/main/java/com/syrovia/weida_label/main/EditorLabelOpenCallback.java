/*
 * Handles the label picked in the template list by opening its file in the editor's label view.
 * Only if that open succeeds is the file recorded as opened with the labels manager.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.view.DzActivity;
import com.syrovia.weida_label.manager.LabelsManager;

class EditorLabelOpenCallback extends DzActivity.Listener {
    final LabelListRunnable parent;

    EditorLabelOpenCallback(LabelListRunnable parent_) {
        this.parent = parent_;
    }

    @Override
    public void onOk(Activity window, Object info) {
        // The result must be a LabelInfo, or this cast fails.
        String fileName = ((LabelsManager.LabelInfo) info).getFileName();
        if (this.parent.activity.labelView.openLabel(fileName)) {
            LabelsManager.onLabelOpened(fileName);
        }
    }
}
