/*
 * Keeps one process-wide login state for the label cloud service, stores it in a status file, and
 * announces every change through piLoginChanged with WhatLoginState or WhatLoginInfo. init loads
 * the stored status, may schedule an automatic login with a configured factory name, sends a
 * hello, and re-sends it when the app becomes visible on a new day. login can first adopt a cached
 * per-user status file so work continues offline, then asks the server and shows a busy view the
 * user can cancel; the callbacks update the shared status and notify UserManager, ModelManager and
 * the cloud labels. sLoginStatus is guarded by DzApplication.sLock, and saveLoginStatus merges
 * writes into one delayed run on the main thread.
 */
package com.syrovia.weida_label.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.CacheFlag;
import com.syrovia.common.DzApplication;
import com.syrovia.common.DzConfig;
import com.syrovia.common.DzTime;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.common.Strings;
import com.syrovia.data.DzPrinterInfo;
import com.syrovia.editor.label.manager.LabelPaths;
import com.syrovia.http.HttpChecks;
import com.syrovia.ui.resource.ResourceIds;
import com.syrovia.view.BusyView;
import com.syrovia.view.MainThread;
import com.syrovia.view.ResourcesHolder;
import com.syrovia.weida_label.model.ApiResult;
import com.syrovia.weida_label.model.Base;
import com.syrovia.weida_label.model.Login;
import com.syrovia.weida_label.model.Print;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录管理
 *
 */
public abstract class LoginManager {


    /**
     * Message codes for piLoginChanged: WhatLoginState is posted when loginType may have changed,
     * WhatLoginInfo when only other fields such as the login ID or data versions changed.
     */
    public static final int WhatLoginState = 11;// 登录状态变化
    public static final int WhatLoginInfo = 12;// 登录信息变化
    public static final int WhatModelChanged = 51;
    public static final int WhatUserChanged = 52;

    /**
     * 登录状态变化通知消息
     *
     * msg.what后考消息类型<code>WhatLoginState/WhatLoginInfo</code><br>
     * msg.obj:登录信息
     */
    public static final Notifier piLoginChanged = new Notifier();

    /**
     * Query parameter key that version() uses to send the current login ID.
     */
    public static final String sLoginIDName = "loginID";
    /**
     * File name of the serialized LoginStatus, written both under the private path and under the
     * logged-in user's directory.
     */
    public static final String fnLoginStatus ="LoginStatus.bin";
    /**
     * Shared current status. Several paths replace the whole object (cache adoption, cancel,
     * revert), so callers should read it again through getLoginStatus instead of keeping a
     * reference.
     */
    protected static Login.LoginStatus sLoginStatus = new Login.LoginStatus();
    /**
     * 云服务地址
     */
    public static final String sCloudURL = Strings.normalize(DzConfig.getStringOrDefault(ResourceIds.StringRes.cloud_url, Strings.normalize("https://labelcloud.example:3643")));

    /**
     * The login request now in flight. Callbacks compare it with their own request and return
     * early once it has been replaced or cleared, so only the newest login can change state.
     */
    protected static Request<String> sLoginRequest = null;
    /**
     * Busy view shown while the login request runs; it is cleared on completion, on cancel, or
     * when a new login starts.
     */
    protected static BusyView sLoginBusyView = null;

    /**
     * 0 before init, 1 while the stored status loads, 2 after that; setLoginResult only saves at
     * stage 2 or above. It is read without the lock, hence volatile.
     */
    protected static volatile int sInitStage = 0;

    /**
     * 初始化登录管理
     */
    public static void init(Context pContext) {
        sInitStage = 1;
        // 读取登录信息
        Login.LoginStatus loginStatus = Base.parse(FileUtils.readText(GlobalManager.sPrivatePath + fnLoginStatus), Login.LoginStatus.class);
        // A missing or unparsable file leaves the default status in place.
        if (loginStatus != null) {

            // The accessors below dereference loginResult without a null check, so a parsed status
            // without one gets an empty result.
            if (loginStatus.loginResult == null) {
                loginStatus.loginResult = new Login.LoginResult();
            }
            sLoginStatus = loginStatus;
        }
        // With no stored status, or no user name typed before, and a configured factory name, log
        // in automatically after 1000 ms on the main thread.
        if (loginStatus == null || TextUtils.isEmpty(loginStatus.inputUserName)) {
            final String userName = DzConfig.getString(ResourceIds.StringRes.factory_name);
            if (!TextUtils.isEmpty(userName)) {
                MainThread.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The name goes in as user name with a null factory, so login's cache scan
                        // matches it against a cached factoryName that has an empty username.
                        LoginManager.login(null, userName, null, true);
                    }
                }, 1000);
            }
        }

        // Stage 2 is reached before hello, so later setLoginResult calls persist their changes.
        sInitStage = 2;
        LoginManager.hello();
        // The handler is kept in sAutoHelloHandler so fini can remove it.
        DzApplication.addHandler(sAutoHelloHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Reacts only to WhatVisible messages while the application is actually visible.
                if (msg.what == DzApplication.WhatVisible && DzApplication.getVisibility() == DzApplication.Visibility.Visible) {
                    // sLastHelloDate is written by hello under the same lock; hello takes sLock
                    // again inside this block, which Java's reentrant monitors allow.
                    synchronized (DzApplication.sLock) {
                        // 日期变化后重新问候
                        if (!Strings.isEqual(sLastHelloDate, DzTime.formatNow(DzTime.TimeFormat.Day))) {
                            LoginManager.hello();
                        }
                    }
                }
            }
        });
    }

    /**
     * Flushes a pending save right away instead of waiting for its delayed post, then unregisters
     * the hello handler.
     */
    public static void fini() {
        synchronized (DzApplication.sLock) {
            if (sAutoSaveRunnable != null) {
                sAutoSaveRunnable.run();
                sAutoSaveRunnable = null;
            }

            DzApplication.sHandlers.removeHandler(sAutoHelloHandler);
            sAutoHelloHandler = null;
        }
    }

    /**
     * 获取登录结果<br>
     *
     * @return
     */
    public static Login.LoginStatus getLoginStatus() {
        // Returns the live shared object, not a copy, so changes made by the caller change the
        // shared state.
        synchronized (DzApplication.sLock) {
            return sLoginStatus;
        }
    }

    /**
     * 获取登录结果<br>
     *
     * @return
     */
    public static Login.LoginResult getLoginResult() {
        synchronized (DzApplication.sLock) {
            return sLoginStatus.loginResult;
        }
    }

    /**
     * 设置登录结果
     *
     * @param val
     * @return
     */
    public static boolean setLoginResult(Login.LoginResult val) {
        // A null result changes nothing and returns false.
        if (val != null) {

            // Results are compared through their toString(false) serialization.
            String newStr = val.toString(false);

            int what = WhatLoginInfo;
            synchronized (DzApplication.sLock) {
                // A different loginType posts WhatLoginState; the same type with an identical
                // serialization returns true with no post or save; anything else posts
                // WhatLoginInfo. Example: type 2 replaced by type 2 with a new loginID posts
                // WhatLoginInfo.
                if (val.loginType != sLoginStatus.loginResult.loginType) {
                    what = WhatLoginState;
                } else if (newStr.equals(sLoginStatus.loginResult.toString(false))) {
                    return true;
                }

                sLoginStatus.loginResult = val;
            }
            // Posted after leaving the lock.
            piLoginChanged.post(what);

            // 如果初始化完毕了，同步一下数据
            if (sInitStage >= 2) {
                saveLoginStatus();
            }
            return true;
        }
        return false;
    }

    /**
     * 设置登录结果
     *
     * @param val
     * @return
     */
    public static boolean setLoginResult(String val) {
        // An empty string returns false; a null parse result also ends in false through the other
        // overload.
        return TextUtils.isEmpty(val) ? false : setLoginResult(Base.parse(val, Login.LoginResult.class));
    }

    /**
     * 使用工厂、用户登录
     *
     * @param pFactory  工厂
     * @param pUsername 用户名
     * @param pPassword 密码
     * @return
     */
    public static boolean login(String pFactory, String pUsername, String pPassword) {
        // Manual login: no cached status is tried and failures are reported.
        return login(pFactory, pUsername, pPassword, false);
    }

    /**
     * 使用工厂、用户登录
     *
     * @param pFactory  工厂
     * @param pUsername 用户名
     * @param pPassword 密码
     * @param loginAuto 是否自动登录
     * @return
     */
    public static boolean login(String pFactory, String pUsername, String pPassword, boolean loginAuto) {
        // Cancels the earlier request; its callbacks would ignore their results anyway once
        // sLoginRequest no longer matches.
        if (sLoginRequest != null) {
            sLoginRequest.cancel();
            sLoginRequest = null;
        }
        // pop(true) dismisses the earlier login's busy view.
        if (sLoginBusyView != null) {
            sLoginBusyView.pop(true);
            sLoginBusyView = null;
        }

        // Null and empty passwords both become the value Strings.nonNull gives for null, so they
        // are sent and compared alike.
        if (TextUtils.isEmpty(pPassword)) {
            pPassword = Strings.nonNull(null);
        }

        // Snapshot used to restore the state when the user cancels or a failed automatic login
        // used no cache.
        final Login.LoginStatus prevLoginStatus = (Login.LoginStatus) getLoginStatus().clone();
        // Mutable holder because the anonymous callbacks can only capture effectively final
        // locals.
        final CacheFlag cacheUsed = new CacheFlag();
        // Automatic login only: adopts the first cached status with a successful login and
        // matching credentials. With an empty factory, the name must equal the cached factoryName
        // with an empty cached username, e.g. login(null, "F1", p, true) matches factoryName "F1";
        // otherwise factory and username must both match. The password must match in both cases.
        if(loginAuto && !TextUtils.isEmpty(pUsername)){
            for (String cloudUserID : LabelsManager.listCloudUserIDs()) {
                String dirPath = FileUtils.toDirPath(LabelPaths.sUserRootPath + cloudUserID);
                Login.LoginStatus cachedStatus = Base.parse(FileUtils.readText(dirPath + fnLoginStatus), Login.LoginStatus.class);
                if(cachedStatus != null && cachedStatus.loginResult != null && cachedStatus.loginResult.isSuccessLogin() &&
                        (TextUtils.isEmpty(pFactory)
                                ? (Strings.isSame(cachedStatus.loginResult.factoryName, pUsername)) && (TextUtils.isEmpty(cachedStatus.loginResult.username)) && (Strings.isSame(cachedStatus.inputPassword, pPassword))
                                : (Strings.isSame(cachedStatus.loginResult.factoryName, pFactory)) && (Strings.isSame(cachedStatus.loginResult.username, pUsername)) && (Strings.isSame(cachedStatus.inputPassword, pPassword))
                        )
                ){
                    synchronized (DzApplication.sLock) {
                        sLoginStatus = cachedStatus;
                    }
                    // Managers are switched to the cached login before any network call.
                    UserManager.sUserManager.onLoginChanged(cachedStatus.loginResult);
                    ModelManager.sModelManager.onLoginChanged(cachedStatus.loginResult);
                    LabelsManager.sCloudLabels.onLoginChanged(cachedStatus.loginResult);
                    piLoginChanged.post(WhatLoginState);
                    // Offline, the cached login is final and no request is sent.
                    if(!HttpChecks.isNetworkConnected(null)){
                        return true;
                    }
                    // Online, the server is still asked; the flag hides the ongoing-login UI and
                    // the success-only toast, and keeps the cached state if the refresh fails.
                    cacheUsed.value = true;
                    break;
                }
            }
        }

        Login.LoginRequest request = new Login.LoginRequest();
        request.factoryName = pFactory;
        request.username = pUsername;
        request.password = pPassword;
        request.loginAuto = loginAuto;

        request.clientID = getClientID();
        request.clientOS = getClientOS();
        request.clientType = getClientType();
        request.appName = getAppName();
        request.appVersion = getAppVersion();
        request.printerSerialNo = getPrinterSerialNo();

        // ApiResult.request gives the request or null; a null request is handled at the end of
        // this method.
        sLoginRequest = ApiResult.request(sCloudURL + "/api/login", request, Login.LoginResult.class, new ApiResult.Listener<Login.LoginResult>() {
            @Override
            public void onSucceed(Login.LoginResult rspData) {
                // Stale callback from a replaced or cancelled request.
                if (sLoginRequest != mRequest) return;

                sLoginRequest = null;
                if (sLoginBusyView != null) {
                    sLoginBusyView.pop();
                    sLoginBusyView = null;
                }
                super.onSucceed(rspData);

                // setLoginResult returns false only for a null response, which is reported as an
                // unknown error.
                if (setLoginResult(rspData)) {
                    UserManager.sUserManager.onLoginChanged(rspData);
                    ModelManager.sModelManager.onLoginChanged(rspData);
                    // 尝试同步标签数据，如果同步成功，则提示登录成功并正在同步数据
                    if (LabelsManager.sCloudLabels.onLoginChanged(rspData)) {
                        ActivityTracker.showToast(ResourceIds.StringRes.msg_login_success_sync);
                    }else if(!cacheUsed.value){
                        ActivityTracker.showToast(ResourceIds.StringRes.msg_login_success_only);
                    }

                    piLoginChanged.post(WhatLoginState);
                    // Needed even when setLoginResult returned early for an identical result,
                    // since that path does not save; pending saves merge into one write.
                    saveLoginStatus();
                }else{
                    ActivityTracker.showToast(ResourceIds.StringRes.DzCommon_unknownError);
                    piLoginChanged.post(WhatLoginState);
                }
            }

            @Override
            public void onFailed(ApiResult result) {
                if (sLoginRequest != mRequest) return;

                sLoginRequest = null;
                if (sLoginBusyView != null) {
                    sLoginBusyView.pop();
                    sLoginBusyView = null;
                }

                // An automatic login failing with status 90 or higher reports nothing and skips
                // super.onFailed. Without a cache the snapshot is restored and saved; with a cache
                // the adopted status stays.
                if(loginAuto && result.statusCode >= 90){
                    if(!cacheUsed.value){
                        synchronized (DzApplication.sLock) {
                            sLoginStatus = prevLoginStatus;
                            saveLoginStatus();
                        }
                        piLoginChanged.post(WhatLoginState);
                    }
                    return;
                }

                super.onFailed(result);
                // Other failures set loginType to 91 for status 11 and to 0 for any other code; it
                // is saved only when it changes, but the state is always posted.
                int lt = 0;
                if (result.statusCode == 11) {
                    lt = 91;
                }

                synchronized (DzApplication.sLock) {
                    if (sLoginStatus.loginResult.loginType != lt) {
                        sLoginStatus.loginResult.loginType = lt;
                        saveLoginStatus();
                    }
                }
                piLoginChanged.post(WhatLoginState);
            }
        });

        if (sLoginRequest != null) {
            synchronized (DzApplication.sLock) {
                // 将登录状态设置为正在登录
                if (!cacheUsed.value) {
                    // Only an uncached login enters the pending value 90; a cached one keeps its
                    // successful type so isLoginCloud stays true while it refreshes.
                    sLoginStatus.loginResult.loginType = 90;
                }
                // 不自动登录或和上次登录的数据不同
                if ((!loginAuto || TextUtils.isEmpty(sLoginStatus.inputUserName)) && (!Strings.isEqual(sLoginStatus.inputFactory, request.factoryName) || !Strings.isEqual(sLoginStatus.inputUserName, request.username) || !Strings.isEqual(sLoginStatus.inputPassword, request.password))) {
                    Login.LoginStatus newStatus = (Login.LoginStatus) sLoginStatus.clone();
                    newStatus.inputFactory = request.factoryName;
                    newStatus.inputUserName = request.username;
                    newStatus.inputPassword = request.password;
                    sLoginStatus = newStatus;
                    saveLoginStatus();
                }
            }

            // The ongoing-login toast, state post and busy view are skipped when a cached login is
            // already active.
            if (!cacheUsed.value) {
                // 显示正在登录状态
                ActivityTracker.showToast(ResourceIds.StringRes.msg_login_ongoing);
                piLoginChanged.post(WhatLoginState);
                Activity pActivity = ActivityTracker.getTopActivity();
                if (pActivity != null) {
                    // Cancel stops the request, restores the snapshot, saves it and posts the
                    // restored state.
                    sLoginBusyView = new BusyView(pActivity, ResourceIds.StringRes.msg_login_ongoing) {
                        @Override
                        public void onCancelPressed() {
                            super.onCancelPressed();
                            sLoginBusyView = null;

                            if (sLoginRequest != null) {
                                sLoginRequest.cancel();
                                sLoginRequest = null;
                            }
                            // 用户点击取消，还原登录状态
                            synchronized (DzApplication.sLock) {
                                sLoginStatus = prevLoginStatus;
                                saveLoginStatus();
                            }
                            piLoginChanged.post(WhatLoginState);
                        }
                    };
                    // The busy view is shown over the top activity; with no activity the login
                    // runs without it.
                    sLoginBusyView.push(pActivity);
                }
            }

            // True means the request was started, not that the login succeeded.
            return true;
        } else {
            // No request could be created: loginType is left as it was, the error is reported and
            // false is returned.
            ActivityTracker.showToast(ResourceIds.StringRes.DzCommon_unknownError);
            piLoginChanged.post(WhatLoginState);
            return false;
        }
    }

    /**
     * Visibility handler registered in init and removed in fini.
     */
    protected static Handler sAutoHelloHandler;
    /**
     * Pending delayed save; non-null means a write is already scheduled.
     */
    protected static Runnable sAutoSaveRunnable;
    /**
     * Day-formatted date of the last hello, compared with today's date by the visibility handler.
     */
    protected static String sLastHelloDate;

    /**
     * 问候
     */
    public static boolean hello() {
        // Sends client details plus the current login ID, which is null when not logged in.
        Login.HelloRequest request = new Login.HelloRequest();
        request.loginID = getLoginID();
        request.clientID = getClientID();
        request.clientOS = getClientOS();
        request.clientType = getClientType();
        request.appName = getAppName();
        request.appVersion = getAppVersion();
        request.printerSerialNo = getPrinterSerialNo();

        synchronized (DzApplication.sLock) {
            // Recorded before sending, so a failed hello still counts for the day.
            sLastHelloDate = DzTime.formatNow(DzTime.TimeFormat.Day);
        }
        return ApiResult.request(sCloudURL + "/api/login/hello", request, RequestMethod.GET, Login.HelloResult.class, new ApiResult.Listener<Login.HelloResult>() {
            @Override
            public void onSucceed(Login.HelloResult rspData) {
                super.onSucceed(rspData);

                // Responses change nothing unless a cloud login is active.
                if (isLoginCloud()) {
                    // If any of the three data versions differ, the login ID and versions are
                    // updated in place, posted and saved, and the managers reload outside the
                    // lock.
                    if (!Strings.isSame(rspData.userVersion, sLoginStatus.loginResult.userVersion) || !Strings.isSame(rspData.modelVersion, sLoginStatus.loginResult.modelVersion) || !Strings.isSame(rspData.templateVersion, sLoginStatus.loginResult.templateVersion)) {
                        Login.LoginResult loginResult;
                        synchronized (DzApplication.sLock) {
                            loginResult = sLoginStatus.loginResult;
                            loginResult.loginID = rspData.loginID;

                            loginResult.userVersion = rspData.userVersion;
                            loginResult.modelVersion = rspData.modelVersion;
                            loginResult.templateVersion = rspData.templateVersion;
                            piLoginChanged.post(WhatLoginInfo, loginResult);
                            saveLoginStatus();
                        }

                        UserManager.sUserManager.onLoginChanged(loginResult);
                        ModelManager.sModelManager.onLoginChanged(loginResult);
                        LabelsManager.sCloudLabels.onLoginChanged(loginResult);
                    }else if(!Strings.isSame(rspData.loginID, sLoginStatus.loginResult.loginID)){
                        synchronized (DzApplication.sLock){
                            sLoginStatus.loginResult.loginID = rspData.loginID;

                            piLoginChanged.post(WhatLoginInfo, sLoginStatus.loginResult);
                            saveLoginStatus();
                        }
                    }
                }
            }

            @Override
            public void onFailed(ApiResult result) {

                // Failures are ignored when not logged in.
                if (!isLoginCloud()) {
                    return;
                }

                // 这些状态码会使登录失效
                switch (result.statusCode) {
                    // These status codes drop loginType to 0, posting and saving only if it was
                    // not 0 already; every other code is ignored and does not reach
                    // super.onFailed.
                    case 9:
                    case 12:
                    case 19:
                    case 20:
                        super.onFailed(result);
                        synchronized (DzApplication.sLock) {
                            if (sLoginStatus.loginResult.loginType != 0) {
                                sLoginStatus.loginResult.loginType = 0;
                                piLoginChanged.post(WhatLoginState);
                                saveLoginStatus();
                            }
                        }
                        break;
                }
            }
        }) != null;
    }

    /**
     * 获取用户数据版本
     */
    public static boolean version() {
        // Returns false without a request when not logged in.
        if (isLoginCloud()) {
            Map<String, String> params = new HashMap<String, String>();
            params.put(sLoginIDName, getLoginID());
            return ApiResult.request(sCloudURL + "/api/version", params, RequestMethod.GET, Login.UserVersion.class, new ApiResult.Listener<Login.UserVersion>() {
                @Override
                public void onSucceed(Login.UserVersion rspData) {
                    super.onSucceed(rspData);

                    if (isLoginCloud()) {
                        // Same version check as in hello, but the login ID is left unchanged.
                        if (!Strings.isSame(rspData.userVersion, sLoginStatus.loginResult.userVersion) || !Strings.isSame(rspData.modelVersion, sLoginStatus.loginResult.modelVersion) || !Strings.isSame(rspData.templateVersion, sLoginStatus.loginResult.templateVersion)) {
                            Login.LoginResult loginResult;
                            synchronized (DzApplication.sLock) {
                                loginResult = sLoginStatus.loginResult;
                                loginResult.userVersion = rspData.userVersion;
                                loginResult.modelVersion = rspData.modelVersion;
                                loginResult.templateVersion = rspData.templateVersion;
                                piLoginChanged.post(WhatLoginInfo, loginResult);
                                saveLoginStatus();
                            }

                            UserManager.sUserManager.onLoginChanged(loginResult);
                            ModelManager.sModelManager.onLoginChanged(loginResult);
                            LabelsManager.sCloudLabels.onLoginChanged(loginResult);
                        }
                    }
                }

                @Override
                public void onFailed(ApiResult result) {
                    // Only these codes reach super.onFailed; unlike hello, loginType is not
                    // changed.
                    switch (result.statusCode) {
                        case 9:
                        case 12:
                        case 19:
                        case 20:
                            super.onFailed(result);
                            break;
                    }
                }
            }) != null;
        }
        return false;
    }

    /**
     * 注销登录
     */
    public static void logout() {
        // Local logout only: loginType becomes 0 and is saved, while the other fields and cached
        // credentials stay in the file; no server request is made.
        if (isLoginCloud()) {
            synchronized (DzApplication.sLock) {
                sLoginStatus.loginResult.loginType = 0;
                piLoginChanged.post(WhatLoginState);
                saveLoginStatus();
            }
        }
    }

    /**
     * 是否登录到云服务器
     *
     * @return
     */
    public static boolean isLoginCloud() {
        // Every login-dependent getter goes through isSuccessLogin.
        synchronized (DzApplication.sLock) {
            return sLoginStatus.loginResult.isSuccessLogin();
        }
    }

    /**
     * 获取登录类型
     *
     * @return
     */
    public static int getLoginType() {
        synchronized (DzApplication.sLock) {
            return sLoginStatus.loginResult.loginType;
        }
    }

    /**
     * 获取登录后的名字
     *
     * @return
     */
    public static String getLoginShown() {
        synchronized (DzApplication.sLock) {
            if (!sLoginStatus.loginResult.isSuccessLogin()) {
                return null;
            }

            // Type 1 shows the factory name; all other successful types show the username.
            switch (sLoginStatus.loginResult.loginType) {
                case 1:
                    return sLoginStatus.loginResult.factoryName;
                default:
                    return sLoginStatus.loginResult.username;
            }
        }
    }

    /**
     * 获取登录后的客户端ID<br>
     * 客户端标识符，用户登录成功后，服务端返回客户端标识符，此标识符作为客户端的唯一身份进行标示客户端。
     *
     * @return
     */
    public static String getLoginID() {
        synchronized (DzApplication.sLock) {
            // Null while not logged in, which hello then sends as its login ID.
            if (!sLoginStatus.loginResult.isSuccessLogin()) {
                return null;
            }
            return sLoginStatus.loginResult.loginID;
        }
    }

    /**
     * 获取登录后的用户和模板服务器的根目录ID
     *
     * @return
     */
    public static String getLoginFactoryID() {
        synchronized (DzApplication.sLock) {
            if (!sLoginStatus.loginResult.isSuccessLogin()) {
                return null;
            }
            return sLoginStatus.loginResult.factoryID;
        }
    }

    /**
     * 获取登录后的用户和模板使用的目录ID
     *
     * @return
     */
    public static String getLoginUserID() {
        synchronized (DzApplication.sLock) {
            if (!sLoginStatus.loginResult.isSuccessLogin()) {
                return null;
            }

            // Type 1 maps to factoryID, so saveLoginStatus writes its copy under the factory's
            // directory, where getPrinterFactoryInfo looks first.
            switch (sLoginStatus.loginResult.loginType) {
                case 1:
                    return sLoginStatus.loginResult.factoryID;// 不要使用UserID
                default:
                    return sLoginStatus.loginResult.userID;
            }
        }
    }

    /**
     * Types 1, 2 and 3 may upload; every other type, including 0 and the pending 90, may not.
     * isSuccessLogin is not checked.
     */
    public static boolean canUploadTemplate() {
        synchronized (DzApplication.sLock) {
            switch (sLoginStatus.loginResult.loginType) {
                case 1:
                case 2:
                case 3:
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Deleting uses the same rule as uploading.
     */
    public static boolean canDeleteTemplate() {
        return canUploadTemplate();
    }


    /**
     * Schedules one write 100 ms later on the main thread; calls in that window merge into that
     * write, which snapshots the state when it runs. Many callers already hold sLock, which is
     * reentrant.
     */
    protected static void saveLoginStatus() {
        synchronized (DzApplication.sLock) {
            if (sAutoSaveRunnable == null) {
                sAutoSaveRunnable = new Runnable() {
                    @Override
                    public void run() {
                        final String loginUseID;
                        final String statusText;
                        synchronized (DzApplication.sLock) {
                            // Cleared first, so a save requested during the file write schedules a
                            // new run.
                            sAutoSaveRunnable = null;

                            // State is taken under the lock; file IO happens outside it.
                            loginUseID = getLoginUserID();
                            statusText = sLoginStatus.toString(false);
                        }

                        // 保存主目录的
                        FileUtils.writeText(GlobalManager.sPrivatePath + fnLoginStatus, statusText);

                        // A copy goes under the user's directory only while logged in, feeding
                        // login's cache scan, getCloudTemplateInfo and getPrinterFactoryInfo.
                        if (!TextUtils.isEmpty(loginUseID)) {
                            String dirPath = FileUtils.toDirPath(LabelPaths.sUserRootPath + loginUseID);
                            FileUtils.makeDirs(dirPath);
                            FileUtils.writeText(dirPath + fnLoginStatus, statusText);
                        }
                    }
                };

                MainThread.getHandler().postDelayed(sAutoSaveRunnable, 100);
            }
        }
    }

    /**
     * 获取云数据中指定用户的模板信息
     *
     * @param pUserID
     * @return
     */
    public static boolean getCloudTemplateInfo(String pUserID, Print.TemplateInfo pInfo) {
        // Fills factoryID and userID from the user's stored status; returns false for an empty ID,
        // a null info object, or a missing or unparsable file.
        boolean result = false;
        if (!TextUtils.isEmpty(pUserID) && pInfo != null) {
            String dirPath = FileUtils.toDirPath(LabelPaths.sUserRootPath + pUserID);
            Login.LoginStatus loginStatus = Base.parse(FileUtils.readText(dirPath + fnLoginStatus), Login.LoginStatus.class);
            if (loginStatus != null && loginStatus.loginResult != null) {
                pInfo.factoryID = loginStatus.loginResult.factoryID;
                pInfo.userID = loginStatus.loginResult.userID;
                result = true;
            }
        }
        return result;
    }

    /**
     * 获取云数据中指定打印机的工厂信息
     *
     * @return
     */
    public static Login.LoginResult getPrinterFactoryInfo(String printerSerialNo) {
        // No factory known for the printer gives null.
        String factoryId = ModelManager.getPrinterFactoryID(printerSerialNo);
        if (TextUtils.isEmpty(factoryId)) {
            return null;
        }

        try {

            // 尝试从该工厂的本地缓存中获取
            {
                // First tries the directory named by the factory ID itself, the one a type-1 login
                // writes to.
                String dirPath = FileUtils.toDirPath(LabelPaths.sUserRootPath + factoryId);
                Login.LoginStatus loginStatus = Base.parse(FileUtils.readText(dirPath + fnLoginStatus), Login.LoginStatus.class);
                if (loginStatus != null && loginStatus.loginResult != null) {
                    return loginStatus.loginResult;
                }
            }

            // Falls back to the first cached user whose stored factoryID matches.
            for (String cloudUserID : LabelsManager.listCloudUserIDs()) {
                String dirPath = FileUtils.toDirPath(LabelPaths.sUserRootPath + cloudUserID);
                Login.LoginStatus loginStatus = Base.parse(FileUtils.readText(dirPath + fnLoginStatus), Login.LoginStatus.class);
                if (loginStatus != null && loginStatus.loginResult != null && Strings.isSame(factoryId, loginStatus.loginResult.factoryID)) {
                    return loginStatus.loginResult;
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and null is returned.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 获取客户端ID<br>
     * 应该具备客户端唯机唯一的标识符。
     *
     * @return 返回客户端的唯一标识符
     */
    public static String getClientID() {
        // Joins serial, display build ID, manufacturer and screen size with '@', e.g.
        // "S1@B2@Maker@1080x1920", so the ID changes if any part, including resolution, changes.
        DisplayMetrics dm = DzApplication.getContext().getResources().getDisplayMetrics();
        StringBuilder val = new StringBuilder();
        val.append(Build.SERIAL).append('@').append(Build.DISPLAY);
        val.append('@').append(Build.MANUFACTURER);
        val.append('@').append(dm.widthPixels).append('x').append(dm.heightPixels);
        return val.toString();
    }

    /**
     * 获取客户端类型<br>
     * 标示客户端设备类型，如：华为P8，小米4。
     *
     * @return 返回设备类型
     */
    public static String getClientType() {
        return Build.MODEL;
    }

    /**
     * 获取客户端操作系统<br>
     * 标示客户端操作系统类型，如Android5.1，iPhone9.3.2，Windows8.1。
     *
     * @return 返回客户端操作系统类型
     */
    public static String getClientOS() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取客户端版本名称<br>
     * 标示客户端版本，2.3.3或3.6.2。
     *
     * @return 返回客户端版本名称
     */
    public static String getAppVersion() {
        // Prefixes "And_" to the version name from DzApplication.getVersionName(false).
        return "And_" + DzApplication.getVersionName(false);
    }

    /**
     * 获取应用程序名称
     *
     * @return
     */
    public static String getAppName() {
        return ResourcesHolder.getString(ResourceIds.StringRes.app_name);
    }

    public static String getPrinterSerialNo() {
        // Device name of the last printer, or null when there has been none.
        DzPrinterInfo dzPrinterInfo = DzPrinterInfo.getLastPrinterInfo();
        return dzPrinterInfo == null ? null : dzPrinterInfo.mDeviceName;
    }
}
