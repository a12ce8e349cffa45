/*
 * Deletes the stored label when a dialog button is clicked, whichever button it is. A success
 * toast shows when the delete returns a positive count, and a failure toast shows for zero or
 * below.
 */
package com.syrovia.weida_label.main;

import android.content.DialogInterface;

import com.syrovia.common.ActivityTracker;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.weida_label.manager.LabelsManager;

class LabelDeleteClickListener implements android.content.DialogInterface.OnClickListener {
    final TemplateListActivity activity;
    private final LabelsManager.LabelInfo info;

    LabelDeleteClickListener(TemplateListActivity activity_, LabelsManager.LabelInfo i) {
        this.activity = activity_;
        this.info = i;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        if (this.info.delete() > 0) {
            ActivityTracker.showToast(StringRes.msg_label_delete_success);
        } else {
            ActivityTracker.showToast(StringRes.msg_label_delete_failed);
        }
    }
}
