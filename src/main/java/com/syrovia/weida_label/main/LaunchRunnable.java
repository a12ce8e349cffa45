/*
 * When run, starts LaunchPage from the main activity with no listener.
 */
package com.syrovia.weida_label.main;

class LaunchRunnable implements Runnable {

	final MainActivity mainActivity;

	LaunchRunnable(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void run() {
		LaunchPage.start(mainActivity, null);
	}

}
