package com.syrovia.weida_label.main;

import android.app.Activity;
import android.content.Context;

import com.syrovia.editor.EditorContent;
import com.syrovia.editor.label.control.LabelControl;

/**
 * Opens a picked control in the editor, so the control must be EditorContent or the cast fails.
 */
class EditorOpenListener implements ControlPickerDialog.ControlPickerCallback {

	final MainActivity mainActivity;

	EditorOpenListener(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void onControlPicked(Activity parentActivity, LabelControl control) {
		EditorActivity.openLabel((Context) parentActivity, (EditorContent) control);
	}
}
