/*
 * Passes the picker's parent activity and the chosen control to EditorActivity.openLabel.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.editor.label.control.LabelControl;

/**
 * Opens a picked control in the editor.
 */
class EditorOpenListener implements ControlPickerDialog.ControlPickerCallback {

	final MainActivity mainActivity;

	EditorOpenListener(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void onControlPicked(Activity parentActivity, LabelControl control) {
		EditorActivity.openLabel(parentActivity, control);
	}
}
