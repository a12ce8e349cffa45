package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

/**
 * Message 52 signals a login change and rebuilds the whole menu.
 */
class AccountHandler extends Handler {

	final AccountActivity accountActivity;

	AccountHandler(AccountActivity a) {
		accountActivity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 52:
				accountActivity.refreshMenu();
				break;
		}
	}
}
