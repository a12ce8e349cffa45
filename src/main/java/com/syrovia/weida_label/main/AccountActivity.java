/*
 * Builds the account screen as a grouped menu whose content depends on the current login type, and
 * rebuilds it when the login manager reports a user change. onPostCreate builds the menu and then
 * registers an AccountHandler on LoginManager.piLoginChanged; onPrevDestroy removes that handler,
 * and the handler calls refreshMenu again on WhatUserChanged. The inner item classes read the
 * login result when they are constructed or, for the manager password title, each time the title
 * is asked for. The refresh, logout and user-login rows are separate classes that hold this
 * controller and finish its host activity after acting.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.syrovia.common.DzApplication;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzListViewActivity;
import com.syrovia.view.ListViewController;
import com.syrovia.view.menu.ActionMenuItem;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.SwitchMenuItem;
import com.syrovia.weida_label.manager.LoginManager;
import com.syrovia.weida_label.manager.UserManager;
import com.syrovia.weida_label.model.Login;
import com.syrovia.weida_label.model.User;

import java.util.List;

@SuppressLint("HandlerLeak")
public class AccountActivity extends ListViewController {

	/**
	 * Wraps the listener in a new controller and opens it through DzListViewActivity.
	 */
	public static void start(Context parentActivity, DzActivity.Listener listener) {
		DzListViewActivity.start(parentActivity, new AccountActivity(listener));
	}

	protected AccountActivity(DzActivity.Listener listener) {
		super(listener);
	}

	/**
	 * Set in onPostCreate and kept so onPrevDestroy can unregister the same instance.
	 */
	protected Handler accountHandler;

	@Override
	public void onPostCreate(DzActivity activity, Bundle savedInstanceState) {

		// The menu is built before the handler is registered and before the superclass finishes
		// creation.
		refreshMenu();

		accountHandler = new AccountHandler(this);
		LoginManager.piLoginChanged.addHandler(accountHandler);

		super.onPostCreate(activity, savedInstanceState);
	}

	@Override
	public void onPrevDestroy(DzActivity activity) {
		super.onPrevDestroy(activity);
		// Unregistering stops user-change messages from rebuilding the menu of a destroyed screen.
		LoginManager.piLoginChanged.removeHandler(accountHandler);
	}

	/**
	 * Builds every group from scratch on each call with a fresh builder, so nothing from an
	 * earlier build carries over. A login type outside 1 to 6 matches no case, leaves the title as
	 * it was and yields only the refresh and logout groups plus whatever addExtraItems adds.
	 */
	protected void refreshMenu() {
		ItemsBuilder items = new ItemsBuilder();

		// Single-pass block; a break inside the switch leaves only the switch, so the common
		// groups below are still added for every login type.
		do {
			// All login and user data is read while holding DzApplication.sLock, so other code
			// synchronizing on that lock cannot run in the middle of the build.
			synchronized (DzApplication.sLock) {
				switch (LoginManager.getLoginType()) {
					// Type 1 shows read-only factory name and phone, the public-visit switch with
					// its hint, user management and the factory password row.
					case 1: {
						hostActivity.setTitle(StringRes.title_my_account);

						// 工厂信息
						items.beginGroup();
						{
							items.add(new BaseMenuItem(null, StringRes.linfo_factory_name, LoginManager.getLoginResult().factoryName, BaseMenuItem.FLAG_READ_ONLY));
							items.add(new BaseMenuItem(null, StringRes.linfo_factory_phone, LoginManager.getLoginResult().factoryPhone, BaseMenuItem.FLAG_READ_ONLY));
						}
						items.endGroup();

						// 设置项
						items.beginGroup();
						{
							items.add(new AllowPublicVisitItem());
							// This group is closed with a hint text instead of the plain endGroup
							// used elsewhere.
							items.endGroup(StringRes.hint_allow_public_visit);
						}

						// 用户管理
						items.beginGroup();
						{
							items.add(new NewUserItem());
							items.add(new UserListItem());
						}
						items.endGroup();

						items.beginGroup();
						{
							items.add(new ChangeFactoryPasswordItem());
						}
						items.endGroup();
						break;
					}
					// Type 2 shows name and phone as rows without the read-only flag, then user
					// management, three password rows and the factory cloud row.
					case 2: {
						hostActivity.setTitle(StringRes.title_my_account);

						// 用户信息
						items.beginGroup();
						{
							items.add(new UserNameItem());
							items.add(new UserPhoneItem());
							// Shows only whether a manager password exists, as the have or none
							// string, never the password itself.
							items.add(new BaseMenuItem(null, StringRes.linfo_manager_password, LoginManager.getLoginResult().hasManagePassword ? StringRes.str_have : StringRes.str_none, BaseMenuItem.FLAG_READ_ONLY));
						}
						items.endGroup();

						// 用户管理
						items.beginGroup();
						{
							items.add(new NewUserItem());
							items.add(new UserListItem());
						}
						items.endGroup();

						items.beginGroup();
						{
							items.add(new ChangeFactoryPasswordItem());
							items.add(new ManagerPasswordItem());
							items.add(new ChangeUserPasswordItem());
						}
						items.endGroup();

						items.beginGroup();
						{
							items.add(new ToFactoryCloudItem());
						}
						items.endGroup();
						break;
					}
					// Type 3 is type 2 without user management, the factory password and the cloud
					// row, and its user name row is read-only.
					case 3: {
						hostActivity.setTitle(StringRes.title_my_account);

						// 用户信息
						items.beginGroup();
						{
							items.add(new BaseMenuItem(null, StringRes.linfo_user_name, LoginManager.getLoginResult().username, BaseMenuItem.FLAG_READ_ONLY));
							items.add(new UserPhoneItem());
							items.add(new BaseMenuItem(null, StringRes.linfo_manager_password, LoginManager.getLoginResult().hasManagePassword ? StringRes.str_have : StringRes.str_none, BaseMenuItem.FLAG_READ_ONLY));
						}
						items.endGroup();

						items.beginGroup();
						{
							items.add(new ManagerPasswordItem());
							items.add(new ChangeUserPasswordItem());
						}
						items.endGroup();
						break;
					}
					// Type 4 adds only read-only information rows in its own group and no action
					// rows.
					case 4: {
						hostActivity.setTitle(StringRes.title_my_account);

						// 用户信息
						items.beginGroup();
						{
							items.add(new BaseMenuItem(null, StringRes.linfo_factory_name, LoginManager.getLoginResult().factoryName, BaseMenuItem.FLAG_READ_ONLY));
							items.add(new BaseMenuItem(null, StringRes.linfo_factory_phone, LoginManager.getLoginResult().factoryPhone, BaseMenuItem.FLAG_READ_ONLY));
							items.add(new BaseMenuItem(null, StringRes.linfo_user_name, LoginManager.getLoginResult().username, BaseMenuItem.FLAG_READ_ONLY));
							items.add(new BaseMenuItem(null, StringRes.linfo_user_phone, LoginManager.getLoginResult().userPhone, BaseMenuItem.FLAG_READ_ONLY));
							items.add(new BaseMenuItem(null, StringRes.linfo_manager_password, LoginManager.getLoginResult().hasManagePassword ? StringRes.str_have : StringRes.str_none, BaseMenuItem.FLAG_READ_ONLY));
						}
						items.endGroup();
						break;
					}
					// Types 5 and 6 share one layout: the factory name becomes the title, the
					// username the title option text, and users with public visit follow as login
					// rows.
					case 5:
					case 6: {
						do {
							hostActivity.setTitle(LoginManager.getLoginResult().factoryName);
							hostActivity.setTitleOptionText(LoginManager.getLoginResult().username);

							// 工厂信息
							items.beginGroup();
							{
								items.add(new BaseMenuItem(null, StringRes.linfo_factory_name, LoginManager.getLoginResult().factoryName, BaseMenuItem.FLAG_READ_ONLY));
								items.add(new BaseMenuItem(null, StringRes.linfo_factory_phone, LoginManager.getLoginResult().factoryPhone, BaseMenuItem.FLAG_READ_ONLY));
							}
							items.endGroup();

							// The list from UserManager may be null or empty, which addUserItems
							// treats as no group at all.
							addUserItems(items, UserManager.sUserManager.getUserInfos().items);
						} while (false);
						break;
					}
				}
			}
		} while (false);

		addRefreshItem(items);

		addLogoutItem(items);

		addExtraItems(items);
	}

	/**
	 * Adds one UserLoginItem per user whose hasPublicVisit is true, in list order; three users of
	 * which one allows public visit give a group with one row. If every user is filtered out, the
	 * group is still begun and ended with no rows.
	 */
	protected void addUserItems(ItemsBuilder items, List<User.UserInfo> users) {
		if (users == null || users.isEmpty()) return;

		items.beginGroup();
		{
			for (User.UserInfo user : users) {
				if (!user.hasPublicVisit()) continue;
				items.add(new UserLoginItem(this,user));
			}
		}
		items.endGroup();
	}

	protected void addRefreshItem(ItemsBuilder items) {
		items.beginGroup();
		{
			items.add(new RefreshLabelsItem(this, StringRes.linfo_refresh_template_list));
		}
		items.endGroup();
	}

	protected void addLogoutItem(ItemsBuilder items) {
		items.beginGroup();
		{
			items.add(new LogoutItem(this, StringRes.linfo_logout));
		}
		items.endGroup();
	}

	protected class AllowPublicVisitItem extends SwitchMenuItem {
		public AllowPublicVisitItem() {
			// Bit 0 of factoryFlag gives the switch its starting state: a flag of 3 starts it on,
			// a flag of 2 starts it off.
			super(StringRes.item_allow_public_visit, (LoginManager.getLoginResult().factoryFlag & 1) != 0);
		}
	}

	protected class UserNameItem extends BaseMenuItem {
		public UserNameItem() {
			super(null, StringRes.linfo_user_name, LoginManager.getLoginResult().username, 0);
		}
	}

	protected class UserPhoneItem extends BaseMenuItem {
		public UserPhoneItem() {
			super(null, StringRes.linfo_user_phone, LoginManager.getLoginResult().userPhone, 0);
		}
	}

	protected class NewUserItem extends BaseMenuItem {
		public NewUserItem() {
			super(StringRes.linfo_new_user);
		}
	}

	protected class UserListItem extends BaseMenuItem {
		public UserListItem() {
			super(StringRes.linfo_user_list);
		}
	}

	protected class ChangeFactoryPasswordItem extends BaseMenuItem {
		public ChangeFactoryPasswordItem() {
			super(StringRes.linfo_change_factory_password);
		}
	}

	/**
	 * Passes no title; getTitle reads hasManagePassword on each call instead, so the row reads as
	 * change when a manager password exists and as set otherwise.
	 */
	protected class ManagerPasswordItem extends BaseMenuItem {
		public ManagerPasswordItem() {
			super(null);
		}

		@Override
		protected Object getTitle() {
			return LoginManager.getLoginResult().hasManagePassword ? StringRes.linfo_change_manager_password : StringRes.linfo_set_manager_password;
		}
	}

	protected class ChangeUserPasswordItem extends BaseMenuItem {
		public ChangeUserPasswordItem() {
			super(StringRes.linfo_change_user_password);
		}
	}

	/**
	 * Logs in again under DzApplication.sLock with the current factory name and the stored input
	 * password, passing null as the first argument and true as the last; the screen closes only
	 * when login returns true and otherwise stays open.
	 */
	protected class ToFactoryCloudItem extends ActionMenuItem {
		public ToFactoryCloudItem() {
			super(StringRes.linfo_to_factory_cloud);
		}

		@Override
		public void onClick(View view) {
			synchronized (DzApplication.sLock) {
				Login.LoginStatus status = LoginManager.getLoginStatus();
				if (LoginManager.login(null, status.loginResult.factoryName, status.inputPassword, true)) {
					hostActivity.finish();
				}
			}
		}
	}

}
