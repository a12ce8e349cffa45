/*
 * Account-screen row that asks LabelsManager's cloud label list to refresh, passing true, and then
 * closes the account screen.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.view.menu.ActionMenuItem;
import com.syrovia.weida_label.manager.LabelsManager;

class RefreshLabelsItem extends ActionMenuItem {

	final AccountActivity accountActivity;

	RefreshLabelsItem(AccountActivity a, Object title) {
		super(title);
		accountActivity = a;
	}

	@Override
	public void onClick(View view) {
		LabelsManager.sCloudLabels.refreshCloudLabelsList(true);
		accountActivity.hostActivity.finish();
	}
}
