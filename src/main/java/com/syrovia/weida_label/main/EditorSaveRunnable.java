/*
 * Closes the label view's current file and only then finishes the activity through its
 * super-finish helper.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.label.control.LabelControl;

class EditorSaveRunnable implements Runnable {
    final EditorActivity activity;

    EditorSaveRunnable(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void run() {
        LabelControl.closeFile(this.activity.labelView.getFileName());
        EditorActivity.callSuperFinishBack(this.activity);
    }
}
