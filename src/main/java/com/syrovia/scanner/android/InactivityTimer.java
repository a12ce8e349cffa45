package com.syrovia.scanner.android;

import android.app.Activity;
import android.os.Handler;

import com.syrovia.view.MainThread;

/**
 * Finishes the scan screen after it has been idle for a while.
 */
final class InactivityTimer
{
    /** Five minutes: long enough to aim at a code, short enough not to drain the battery. */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    /**
     * Shared with the rest of the app, so only this timer's own finisher is ever removed from it.
     */
    private final Handler handler = MainThread.getHandler();
    private final Runnable finisher = new Runnable()
    {
        @Override
        public void run()
        {
            activity.finish();
        }
    };

    InactivityTimer(Activity activity)
    {
        this.activity = activity;
    }

    /** Starts, or restarts, the idle countdown. */
    void start()
    {
        // Removing first keeps a single pending finish; without it every start would add one, and
        // the oldest would end the screen early.
        handler.removeCallbacks(finisher);
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    /** Stops the countdown while the screen is paused. */
    void cancel()
    {
        // Removes only the finisher, leaving the handler's other posts in place.
        handler.removeCallbacks(finisher);
    }

    /** Called when the screen is destroyed; the timer is not used again. */
    void shutdown()
    {
        cancel();
    }

    /** A scan result counts as activity and restarts the countdown. */
    void onActivity()
    {
        start();
    }
}
