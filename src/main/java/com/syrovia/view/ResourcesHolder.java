package com.syrovia.view;

import android.content.Context;
import android.content.res.Resources;

import com.syrovia.common.DzApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static access to the application's resources, for code that has no Context at hand.
 */
public class ResourcesHolder
{
    // Null when there is no application yet, so callers can fall back to their own Resources.
    public static Resources getResources()
    {
        Context context = DzApplication.getContext();
        return context != null ? context.getResources() : null;
    }

    // A missing or unknown id gives null instead of throwing, so optional strings (such as the
    // user agent) can simply be absent.
    public static String getString(int resId)
    {
        Resources res = getResources();
        if (res == null || resId == 0)
        {
            return null;
        }
        try
        {
            return res.getString(resId);
        }
        catch (Resources.NotFoundException e)
        {
            return null;
        }
    }

    public static String getString(int resId, Object... formatArgs)
    {
        String format = getString(resId);
        if (format == null || formatArgs == null || formatArgs.length == 0)
        {
            return format;
        }
        return String.format(format, formatArgs);
    }

    // An Integer is a string resource id; any other object is shown through toString().
    public static CharSequence getText(Object obj)
    {
        return getText(getResources(), obj);
    }

    // Shared with ViewUtils and the dialogs, which resolve ids against a view's or a dialog's own
    // Resources.
    static CharSequence getText(Resources res, Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        if (obj instanceof CharSequence)
        {
            return (CharSequence) obj;
        }
        if (!(obj instanceof Integer))
        {
            return obj.toString();
        }
        int resId = ((Integer) obj).intValue();
        if (res == null || resId == 0)
        {
            return null;
        }
        try
        {
            return res.getText(resId);
        }
        catch (Resources.NotFoundException e)
        {
            return null;
        }
    }

    // 0 (transparent) when the colour cannot be read.
    @SuppressWarnings("deprecation")
    public static int getColor(int resId)
    {
        Resources res = getResources();
        if (res == null)
        {
            return 0;
        }
        try
        {
            return res.getColor(resId);
        }
        catch (Resources.NotFoundException e)
        {
            return 0;
        }
    }

    /**
     * Reads a string-array resource into a new list, or null when it is missing. No flag is
     * defined yet; callers pass 0.
     */
    public static List<String> getStringList(int arrayId, int flags)
    {
        Resources res = getResources();
        if (res == null)
        {
            return null;
        }
        try
        {
            return new ArrayList<String>(Arrays.asList(res.getStringArray(arrayId)));
        }
        catch (Resources.NotFoundException e)
        {
            return null;
        }
    }
}
