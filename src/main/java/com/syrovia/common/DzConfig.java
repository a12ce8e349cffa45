package com.syrovia.common;

import android.content.Context;

/**
 * Configuration values stored as string resources, read through the application's Resources.
 */
public class DzConfig
{
    /**
     * Matched by getTripleState against the resource text by name, ignoring case.
     */
    public enum TripleState
    {
        No, Yes, Triple
    }

    private DzConfig()
    {
    }

    /** The string resource, or null when there is no application yet. */
    public static String getString(int resId)
    {
        Context c = DzApplication.getContext();
        // Resources.getString throws Resources.NotFoundException for an unknown resId; only a
        // missing application gives null.
        return c == null ? null : c.getResources().getString(resId);
    }

    /** The string, or def when it is missing or empty; safe to call from static initializers. */
    public static String getStringOrDefault(int resId, String def)
    {
        String s = getString(resId);
        return s == null || s.length() == 0 ? def : s;
    }

    /** "true" or "false" (any case), else def. */
    public static boolean getBoolean(int resId, boolean def)
    {
        String s = getString(resId);
        if (s != null)
        {
            // Surrounding whitespace is ignored, so " True " counts as true.
            s = s.trim();
            if ("true".equalsIgnoreCase(s))
            {
                return true;
            }
            if ("false".equalsIgnoreCase(s))
            {
                return false;
            }
        }
        return def;
    }

    /** "no", "yes" or "triple" (any case), else def. */
    public static TripleState getTripleState(int resId, TripleState def)
    {
        String s = getString(resId);
        if (s != null)
        {
            s = s.trim();
            for (TripleState state : TripleState.values())
            {
                // name() is the constant's spelling, so renaming a constant changes the accepted
                // text.
                if (state.name().equalsIgnoreCase(s))
                {
                    return state;
                }
            }
        }
        return def;
    }
}
