package com.syrovia.weida_label.manager;

import com.syrovia.common.DzApplication;
import com.syrovia.common.Strings;
import com.syrovia.weida_label.model.ApiResult;
import com.syrovia.weida_label.model.Login;
import com.syrovia.weida_label.model.User;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    // Replaced as a whole under DzApplication.sLock, never changed in place.
    protected UserInfos userInfos = new UserInfos();
    // The factory and user version the list belongs to; main thread only, as request.
    protected String factoryID;
    protected String userVersion;
    protected Request<String> request;

    /**
     * The current users; read it under DzApplication.sLock together with the login state.
     */
    public UserInfos getUserInfos()
    {
        synchronized (DzApplication.sLock)
        {
            return userInfos;
        }
    }

    /**
     * Called by LoginManager after each login, hello or version change.
     */
    public void onLoginChanged(Login.LoginResult loginResult)
    {
        String id = loginResult != null && loginResult.isSuccessLogin() ? loginResult.factoryID : null;
        // Nothing is done when the factory is unchanged and either nobody is logged in or the user
        // version matches. For example, a hello repeating "f1" with version "2" sends no request.
        if (Strings.isEqual(id, factoryID) && (id == null || Strings.isEqual(loginResult.userVersion, userVersion)))
        {
            return;
        }
        factoryID = id;
        // A logout clears the version too, so a later login to the same factory fetches the list
        // again.
        userVersion = id == null ? null : loginResult.userVersion;
        // The fetch for the previous factory is cancelled, so its late answer cannot replace the
        // new factory's list.
        if (request != null)
        {
            request.cancel();
            request = null;
        }
        if (id == null)
        {
            // On logout the list becomes empty rather than null, and listeners are told.
            setUserInfos(new UserInfos());
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put(LoginManager.sLoginIDName, loginResult.loginID);
        request = ApiResult.request(LoginManager.sCloudURL + "/api/users", params, RequestMethod.GET, UserInfos.class, new ApiResult.Listener<UserInfos>()
        {
            @Override
            public void onSucceed(UserInfos data)
            {
                request = null;
                setUserInfos(data);
            }

            @Override
            public void onFailed(ApiResult result)
            {
                request = null;
                // Fetched again on the next login change.
                userVersion = null;
                super.onFailed(result);
            }
        });
    }

    protected void setUserInfos(UserInfos infos)
    {
        synchronized (DzApplication.sLock)
        {
            userInfos = infos;
        }
        // This is posted after the list is replaced, so a listener reading getUserInfos sees the
        // new list.
        LoginManager.piLoginChanged.post(LoginManager.WhatUserChanged);
    }
}
