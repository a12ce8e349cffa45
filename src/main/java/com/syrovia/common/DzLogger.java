package com.syrovia.common;

import android.util.Log;

/**
 * A named logger over android.util.Log.
 */
public class DzLogger
{
    private final String name;

    private DzLogger(String name)
    {
        // A null or empty name falls back to "DzLogger", so a tag is always present.
        this.name = name == null || name.length() == 0 ? "DzLogger" : name;
    }

    public static DzLogger getLogger(String name)
    {
        return new DzLogger(name);
    }

    public boolean isEnabled()
    {
        // Tests the logger's name only; print and e write under their own tag when one is given.
        return Log.isLoggable(name, Log.DEBUG);
    }

    public void print(String tag, String fmt, Object... args)
    {
        println(Log.DEBUG, tag, fmt, args);
    }

    public void e(String tag, String fmt, Object... args)
    {
        println(Log.ERROR, tag, fmt, args);
    }

    public void warn(String msg)
    {
        Log.w(name, String.valueOf(msg));
    }

    // Formats only when args are given; an empty tag falls back to the logger's name. A trailing
    // Throwable argument also goes to Log as the stack trace.
    private void println(int priority, String tag, String fmt, Object... args)
    {
        // Without args, fmt is taken literally, so a '%' in it cannot throw. A trailing Throwable
        // still counts as a format argument.
        String msg = args == null || args.length == 0 ? String.valueOf(fmt) : String.format(fmt, args);
        if (args != null && args.length > 0 && args[args.length - 1] instanceof Throwable)
        {
            msg += '\n' + Log.getStackTraceString((Throwable) args[args.length - 1]);
        }
        Log.println(priority, tag == null || tag.length() == 0 ? name : tag, msg);
    }
}
