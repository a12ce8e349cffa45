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

    public static String getString(int resId)
    {
        CharSequence text = getText(resId);
        return text == null ? null : text.toString();
    }

    public static String getString(int resId, Object... formatArgs)
    {
        String format = getString(resId);
        // Without arguments the string comes back unformatted, so a literal '%' in it is kept.
        if (format == null || formatArgs == null || formatArgs.length == 0)
        {
            return format;
        }
        // String.format uses the default locale for numbers and dates.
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
            // Returned as is, so any styling spans are kept.
            return (CharSequence) obj;
        }
        if (!(obj instanceof Integer))
        {
            // Only an Integer is taken as an id; a Long or other number is shown as its digits.
            return obj.toString();
        }
        int resId = ((Integer) obj).intValue();
        // Id 0 or no Resources gives null instead of a lookup.
        if (res == null || resId == 0)
        {
            return null;
        }
        return res.getText(resId);
    }

    // 0 (transparent) when there is no application yet.
    @SuppressWarnings("deprecation")
    public static int getColor(int resId)
    {
        Resources res = getResources();
        return res == null ? 0 : res.getColor(resId);
    }

    /**
     * Reads a string-array resource into a new list, or null when there is no application yet. No
     * flag is defined yet; callers pass 0.
     */
    public static List<String> getStringList(int arrayId, int flags)
    {
        Resources res = getResources();
        // Copied into an ArrayList because Arrays.asList is fixed-size, so callers can add and
        // remove.
        return res == null ? null : new ArrayList<String>(Arrays.asList(res.getStringArray(arrayId)));
    }
}
