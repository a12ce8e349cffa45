package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import com.syrovia.weida_label.manager.LoginManager;

/**
 * A change of the user list rebuilds the whole menu.
 */
class AccountHandler extends Handler {

	final AccountActivity accountActivity;

	AccountHandler(AccountActivity a) {
		accountActivity = a;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case LoginManager.WhatUserChanged:
				accountActivity.refreshMenu();
				break;
		}
	}
}
