package com.syrovia.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own shared preferences.
 */
public class DzPreferences
{
    private static final String NAME = "DzPreferences";

    /**
     * Guarded by the class lock that getInstance holds.
     */
    private static DzPreferences sInstance;

    private final Context context;
    private final SharedPreferences prefs;

    private DzPreferences(Context context)
    {
        this.context = context;
        this.prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** The preferences of the current application (remade when the application is replaced). */
    public static synchronized DzPreferences getInstance()
    {
        Context c = DzApplication.getContext();
        if (c == null)
        {
            // Throws rather than returning null, so a call before onCreate fails at once.
            throw new IllegalStateException("DzApplication is not created yet");
        }
        // Compared by identity: a new application context gives new preferences.
        if (sInstance == null || sInstance.context != c)
        {
            sInstance = new DzPreferences(c);
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean def)
    {
        return prefs.getBoolean(key, def);
    }

    // Returns the editor, so the caller decides when to commit.
    public SharedPreferences.Editor putBoolean(String key, boolean value)
    {
        // Each call opens its own editor; nothing is stored until commit or apply is called on it.
        return prefs.edit().putBoolean(key, value);
    }
}
