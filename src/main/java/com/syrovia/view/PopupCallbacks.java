package com.syrovia.view;

/**
 * Runs popup callbacks that no popup holds any more (see DzActivity.removePopupCallback).
 */
public class PopupCallbacks
{
    // Runs the callback on the main thread: at once when already there, otherwise posted.
    public static void run(Runnable r)
    {
        // A null callback is ignored.
        if (r == null)
        {
            return;
        }
        if (MainThread.isCurrent())
        {
            // On the main thread it runs before run returns; from any other thread it runs later.
            r.run();
        }
        else
        {
            MainThread.getHandler().post(r);
        }
    }
}
