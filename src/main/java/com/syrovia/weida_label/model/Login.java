package com.syrovia.weida_label.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Models of the cloud login.
 */
public class Login
{
    /**
     * What LoginManager keeps in LoginStatus.bin: the last login's input and its result.
     */
    public static class LoginStatus extends Base
    {
        // Never null after construction, so callers can read the login type at once.
        public LoginResult loginResult = new LoginResult();
        public String inputFactory;
        public String inputUserName;
        // The password digest, as sent to the server.
        public String inputPassword;

        /**
         * Copies the login result too, so changing the copy's login type leaves the original alone.
         */
        @Override
        public Object clone()
        {
            LoginStatus copy = (LoginStatus) super.clone();
            // fastjson sets loginResult to null when the JSON holds an explicit null, so the copy
            // keeps that null.
            if (loginResult != null)
            {
                copy.loginResult = (LoginResult) loginResult.clone();
            }
            return copy;
        }
    }

    /**
     * The answer to /api/login: the logged-in user and factory, and how they logged in.
     */
    public static class LoginResult extends User.FactoryUserInfo
    {
        // 0 none or failed, 1 factory, 2 factory manager user, 3 user, 4 read-only user,
        // 5 and 6 public visit, 90 logging in, 91 factory name needed.
        public int loginType;
        // The client's identity on the server after login.
        public String loginID;
        public boolean hasManagePassword;
        public String userVersion;
        public String modelVersion;
        public String templateVersion;

        // Derived from loginType, so it is left out of the JSON.
        @JSONField(serialize = false)
        public boolean isSuccessLogin()
        {
            // Types 1 to 6 inclusive count as logged in, so 4 (read-only user) does. Types 0, 90
            // and 91 do not.
            return loginType >= 1 && loginType <= 6;
        }
    }

    /**
     * The client's identity, sent with the login and the hello.
     */
    public static class ClientRequest extends Base
    {
        public String clientID;
        public String clientOS;
        public String clientType;
        public String appName;
        public String appVersion;
        public String printerSerialNo;
    }

    /**
     * The body of /api/login.
     */
    public static class LoginRequest extends ClientRequest
    {
        public String factoryName;
        public String username;
        public String password;
        /**
         * This is sent as JSON true or false in the login body.
         */
        public boolean loginAuto;
    }

    /**
     * The parameters of /api/login/hello.
     */
    public static class HelloRequest extends ClientRequest
    {
        /**
         * HelloRequest is a ClientRequest plus loginID, so the hello carries the same client
         * fields as the login.
         */
        public String loginID;
    }

    /**
     * The answer to /api/version: the versions of the user, model and template data.
     */
    public static class UserVersion extends Base
    {
        public String userVersion;
        public String modelVersion;
        public String templateVersion;
    }

    /**
     * The answer to /api/login/hello: the data versions and the client's current login ID.
     */
    public static class HelloResult extends UserVersion
    {
        public String loginID;
    }
}
