package com.syrovia.weida_label.model;

/**
 * Models of the fonts.
 */
public class Font
{
    /**
     * One font as the font list shows it.
     */
    public static class FontInfo extends Base
    {
        /**
         * The field names are the JSON keys, so renaming one changes the format read and written.
         */
        public String groupName;
        public String fontName;
    }
}
