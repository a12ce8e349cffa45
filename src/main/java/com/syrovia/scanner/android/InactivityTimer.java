package com.syrovia.scanner.android;

import android.app.Activity;

/**
 * Finishes the scan screen after it has been idle for a while.
 */
final class InactivityTimer
{
    private final Activity activity;

    InactivityTimer(Activity activity)
    {
        this.activity = activity;
    }

    /** Starts, or restarts, the idle countdown. */
    void start()
    {
        // TODO(scanner): schedule activity.finish() after the idle period.
    }

    /** Stops the countdown while the screen is paused. */
    void cancel()
    {
        // TODO(scanner): remove the scheduled finish.
    }

    /** Called when the screen is destroyed; the timer is not used again. */
    void shutdown()
    {
        // TODO(scanner): cancel and release the timer.
    }

    /** A scan result counts as activity and restarts the countdown. */
    void onActivity()
    {
        // TODO(scanner): restart the countdown.
    }
}
