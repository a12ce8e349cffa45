package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import com.syrovia.manager.DzPrinterManager;

/**
 * A printer state change updates the status; other messages are ignored.
 */
class MainMessageHandler extends Handler {
	final MainActivity mainActivity;

	MainMessageHandler(MainActivity a) {
		mainActivity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case DzPrinterManager.WhatStateChanged:
				mainActivity.updateStatus();
				break;
		}
	}
}
