package com.syrovia.view;

import android.os.Handler;
import android.os.Looper;

/**
 * The main (UI) thread's handler, shared by code that has no view or activity to post through.
 */
public class MainThread
{
    private static Handler sHandler;

    public static synchronized Handler getHandler()
    {
        // Rebuilt if the main looper has been replaced (a test environment may do that), so the
        // handler never posts to a dead queue.
        Looper main = Looper.getMainLooper();
        if (sHandler == null || sHandler.getLooper() != main)
        {
            sHandler = new Handler(main);
        }
        return sHandler;
    }

    static boolean isCurrent()
    {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
