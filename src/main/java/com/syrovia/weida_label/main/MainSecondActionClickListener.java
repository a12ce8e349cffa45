/*
 * Forwards a click to MainActivity.onMainAction, the same method MainActionClickListener calls.
 */
package com.syrovia.weida_label.main;

import android.view.View;

class MainSecondActionClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	MainSecondActionClickListener(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void onClick(View v) {
		mainActivity.onMainAction();
	}
}
