package com.syrovia.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the current time in the app's fixed formats.
 */
public class DzTime
{
    public enum TimeFormat
    {
        // Date only, so two values differ exactly when the day has changed.
        Day("yyyy-MM-dd");

        final String pattern;

        TimeFormat(String pattern)
        {
            this.pattern = pattern;
        }
    }

    private DzTime()
    {
    }

    /**
     * Locale.ROOT keeps the digits ASCII whatever the device locale; the time zone is the device
     * default.
     */
    public static String formatNow(TimeFormat format)
    {
        // SimpleDateFormat is not thread-safe, so a new one is made per call.
        return new SimpleDateFormat(format.pattern, Locale.ROOT).format(new Date());
    }
}
