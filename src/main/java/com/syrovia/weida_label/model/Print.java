package com.syrovia.weida_label.model;

/**
 * Models of the printed templates.
 */
public class Print
{
    /**
     * Where a cloud template belongs: its factory and user.
     */
    public static class TemplateInfo extends Base
    {
        /**
         * The field names are the JSON keys, so renaming one changes the format read and written.
         */
        public String factoryID;
        public String userID;
    }
}
