/*
 * Account-screen row that logs out through LoginManager and then closes the account screen, in
 * that order.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.view.menu.ActionMenuItem;
import com.syrovia.weida_label.manager.LoginManager;

class LogoutItem extends ActionMenuItem {

	final AccountActivity accountActivity;

	LogoutItem(AccountActivity a, Object title) {
		super(title);
		accountActivity = a;
	}

	@Override
	public void onClick(View v) {
		LoginManager.logout();
		accountActivity.hostActivity.finish();
	}
}
