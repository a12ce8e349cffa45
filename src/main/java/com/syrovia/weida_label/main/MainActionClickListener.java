/*
 * Forwards a click on its view to MainActivity.onMainAction, whichever view was clicked.
 */
package com.syrovia.weida_label.main;

import android.view.View;

class MainActionClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	MainActionClickListener(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void onClick(View v) {
		mainActivity.onMainAction();
	}
}
