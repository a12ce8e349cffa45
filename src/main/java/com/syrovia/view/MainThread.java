package com.syrovia.view;

import android.os.Handler;
import android.os.Looper;

/**
 * The main (UI) thread's handler, shared by code that has no view or activity to post through.
 */
public class MainThread
{
    private static Handler sHandler;

    /**
     * Synchronized so that threads asking at the same moment all get the one handler.
     */
    public static synchronized Handler getHandler()
    {
        if (sHandler == null)
        {
            sHandler = new Handler(Looper.getMainLooper());
        }
        return sHandler;
    }

    static boolean isCurrent()
    {
        // True only on the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
