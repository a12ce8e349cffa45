/*
 * Shows the control picker as a popup on the editor, and the picked control is then inserted
 * through the select callback.
 */
package com.syrovia.weida_label.main;

class OpenDialogRunnable implements Runnable {
    final EditorActivity activity;

    OpenDialogRunnable(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void run() {
        this.activity.showPopup(new ControlPickerDialog(this.activity, new ControlSelectCallback(this)));
    }
}
