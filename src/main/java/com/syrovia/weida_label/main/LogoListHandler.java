/*
 * Rebuilds the logo list on message code 1; every other message code is ignored.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class LogoListHandler extends Handler {

	final LogoListActivity logoActivity;

	LogoListHandler(LogoListActivity a) {
		logoActivity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1:
				logoActivity.refreshLogoList();
				break;
		}
	}

}
