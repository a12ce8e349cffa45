/*
 * Opens the printer list screen from the main activity on click, passing no listener for its
 * result.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.view.PrinterListActivity;

class PrinterListClickListener implements View.OnClickListener {

	final MainActivity mainActivity;

	PrinterListClickListener(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void onClick(View v) {
		PrinterListActivity.start(mainActivity, null);
	}
}
