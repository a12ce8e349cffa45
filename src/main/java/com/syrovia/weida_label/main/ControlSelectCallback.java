/*
 * Receives the control chosen in the control picker dialog and inserts it into the label view of
 * the editor held by the runnable that opened the picker.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.editor.label.control.LabelControl;

class ControlSelectCallback implements ControlPickerDialog.ControlPickerCallback {
    final OpenDialogRunnable runner;

    ControlSelectCallback(OpenDialogRunnable runner_) {
        this.runner = runner_;
    }

    @Override
    public void onControlPicked(Activity window, LabelControl control) {
        this.runner.activity.labelView.insertControl(control);
    }
}
