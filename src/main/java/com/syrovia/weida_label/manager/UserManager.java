package com.syrovia.weida_label.manager;

import com.syrovia.weida_label.model.Login;
import com.syrovia.weida_label.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * The users of the logged-in factory. Posts LoginManager.WhatUserChanged on
 * LoginManager.piLoginChanged when they change.
 */
public class UserManager
{
    public static final UserManager sUserManager = new UserManager();

    /**
     * A list of users; items is never null.
     */
    public static class UserInfos
    {
        public List<User.UserInfo> items = new ArrayList<User.UserInfo>();
    }

    /**
     * The current users; read it under DzApplication.sLock together with the login state.
     */
    public UserInfos getUserInfos()
    {
        // TODO(cloud) the users of the logged-in factory, fetched from the server
        return new UserInfos();
    }

    /**
     * Called by LoginManager after each login, hello or version change.
     */
    public void onLoginChanged(Login.LoginResult loginResult)
    {
        // TODO(cloud) reload the user list when the user version changed, then post WhatUserChanged
    }
}
