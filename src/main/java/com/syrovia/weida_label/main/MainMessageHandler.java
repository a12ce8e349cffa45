package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

/**
 * Message 9 updates the status; other messages are ignored.
 */
class MainMessageHandler extends Handler {
	final MainActivity mainActivity;

	MainMessageHandler(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 9:
				mainActivity.updateStatus();
				break;
		}
	}
}
