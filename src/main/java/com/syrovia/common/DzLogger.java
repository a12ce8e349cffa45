package com.syrovia.common;

import android.util.Log;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * A named logger over android.util.Log. Logging never throws, even on a bad format string.
 */
public class DzLogger
{
    // Turns debug output on for every logger, whatever Log.isLoggable says.
    public static volatile boolean sDebug = false;

    private final String name;

    private DzLogger(String name)
    {
        this.name = name == null || name.length() == 0 ? "DzLogger" : name;
    }

    public static DzLogger getLogger(String name)
    {
        return new DzLogger(name);
    }

    public boolean isEnabled()
    {
        if (sDebug)
        {
            return true;
        }
        try
        {
            return Log.isLoggable(name, Log.DEBUG);
        }
        catch (Throwable e)
        {
            // Older systems reject tags longer than 23 characters.
            return false;
        }
    }

    public void print(String tag, String fmt, Object... args)
    {
        try
        {
            Throwable tr = throwableOf(args);
            if (tr == null)
            {
                Log.d(tagOf(tag), format(fmt, args));
            }
            else
            {
                Log.d(tagOf(tag), format(fmt, args), tr);
            }
        }
        catch (Throwable e)
        {
            // Logging must not break the caller.
        }
    }

    public void e(String tag, String fmt, Object... args)
    {
        try
        {
            Throwable tr = throwableOf(args);
            if (tr == null)
            {
                Log.e(tagOf(tag), format(fmt, args));
            }
            else
            {
                Log.e(tagOf(tag), format(fmt, args), tr);
            }
        }
        catch (Throwable e)
        {
            // Logging must not break the caller.
        }
    }

    public void warn(String msg)
    {
        try
        {
            Log.w(name, String.valueOf(msg));
        }
        catch (Throwable e)
        {
            // Logging must not break the caller.
        }
    }

    // An empty tag falls back to the logger's name.
    private String tagOf(String tag)
    {
        return tag == null || tag.length() == 0 ? name : tag;
    }

    // Formats only when args are given; a format that does not fit its args is printed as is,
    // followed by the args.
    static String format(String fmt, Object... args)
    {
        String f = String.valueOf(fmt);
        if (args == null || args.length == 0)
        {
            return f;
        }
        try
        {
            return String.format(f, args);
        }
        catch (IllegalFormatException e)
        {
            return f + " " + Arrays.toString(args);
        }
    }

    // A trailing Throwable argument also goes to Log as the stack trace.
    private static Throwable throwableOf(Object... args)
    {
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable)
        {
            return (Throwable) args[args.length - 1];
        }
        return null;
    }
}
