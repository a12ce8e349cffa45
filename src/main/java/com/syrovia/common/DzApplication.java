package com.syrovia.common;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.syrovia.view.MainThread;

/**
 * The application class (named in the manifest). It keeps the application context, the shared
 * lock and the app-level handler registry, and tracks whether the app is in the foreground.
 */
public class DzApplication extends Application
{
    // Message sent on sHandlers when the app has come to the foreground.
    public static final int WhatVisible = 2;

    /**
     * Visible while at least one activity is started, as decided by checkForeground.
     */
    public enum Visibility
    {
        Visible, Hidden
    }

    /** The one lock that guards the login and label state shared across threads. */
    public static final Object sLock = new Object();

    /** App-level handlers; they get WhatVisible (2) when the app becomes visible. */
    public static final Notifier sHandlers = new Notifier();

    private static volatile Context sContext;
    /**
     * Hidden until checkForeground first finds a started activity.
     */
    private static volatile Visibility sVisibility = Visibility.Hidden;

    @Override
    public void onCreate()
    {
        super.onCreate();
        Context c = getApplicationContext();
        // Falls back to this when getApplicationContext gives null, so sContext is set once
        // onCreate has run.
        sContext = c != null ? c : this;
        ActivityTracker.install(this);
    }

    /** The application context, or null before the application is created. */
    public static Context getContext()
    {
        return sContext;
    }

    public static void addHandler(Handler handler)
    {
        sHandlers.addHandler(handler);
    }

    public static Visibility getVisibility()
    {
        return sVisibility;
    }

    /** The version name, plus " (versionCode)" when withBuild; "" when it cannot be read. */
    @SuppressWarnings("deprecation")
    public static String getVersionName(boolean withBuild)
    {
        Context c = sContext;
        if (c == null)
        {
            return "";
        }
        try
        {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            String name = info.versionName == null ? "" : info.versionName;
            // With withBuild, version name "1.4" and code 12 give "1.4 (12)".
            return withBuild ? name + " (" + info.versionCode + ")" : name;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }

    /**
     * Recomputes the visibility on the main thread after ms. The delay lets the next activity
     * start before the previous one's stop is counted, so a switch between activities does not
     * look like leaving the app.
     */
    public static void checkForegroundDelayed(long ms)
    {
        // Each call posts its own runnable; earlier ones are not cancelled, so several checks may
        // run.
        MainThread.getHandler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                checkForeground();
            }
        }, ms);
    }

    static void checkForeground()
    {
        Visibility now = ActivityTracker.getStartedCount() > 0 ? Visibility.Visible : Visibility.Hidden;
        // Only a change is acted on; repeated checks with an unchanged count post nothing.
        if (now != sVisibility)
        {
            sVisibility = now;
            // Only the move to Visible is announced; becoming Hidden sends no message.
            if (now == Visibility.Visible)
            {
                sHandlers.post(WhatVisible);
            }
        }
    }
}
