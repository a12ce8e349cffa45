/*
 * Account-screen row for one user that, on click, logs in again as that user within the current
 * factory.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.common.DzApplication;
import com.syrovia.weida_label.item.FileItemBase;
import com.syrovia.weida_label.manager.LoginManager;
import com.syrovia.weida_label.model.Login;
import com.syrovia.weida_label.model.User;

class UserLoginItem extends FileItemBase {

	final AccountActivity accountActivity;

	UserLoginItem(AccountActivity a, User.UserInfo data) {
		super(data);
		accountActivity = a;
	}

	@Override
	public void onClick(View v) {
		synchronized (DzApplication.sLock) {
			Login.LoginStatus status = LoginManager.getLoginStatus();
			// Holds DzApplication.sLock and reuses the current factory name and stored input
			// password with this row's username; the screen closes only when login returns true.
			if (LoginManager.login(status.loginResult.factoryName, getData().username, status.inputPassword, true)) {
				accountActivity.hostActivity.finish();
			}
		}
	}
}
