package com.syrovia.weida_label.model;

/**
 * Models of the cloud users.
 */
public class User
{
    /**
     * One user of a factory.
     */
    public static class UserInfo extends Base
    {
        public String userID;
        public String username;
        public String userPhone;
        // Bit 0: the user is listed to public-visit logins.
        public int userFlag;

        public boolean hasPublicVisit()
        {
            // Only bit 0 counts. userFlag 1 or 3 gives true; 0 or 2 gives false.
            return (userFlag & 1) != 0;
        }
    }

    /**
     * A user together with the factory it belongs to.
     */
    public static class FactoryUserInfo extends UserInfo
    {
        /**
         * factoryID is the value that ModelManager and UserManager compare between logins.
         */
        public String factoryID;
        public String factoryName;
        public String factoryPhone;
        // Bit 0: the factory allows public visits.
        public int factoryFlag;
    }
}
