package com.syrovia.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Toast;

import com.syrovia.view.MainThread;

import java.util.ArrayList;

/**
 * Tracks the started and resumed activities of the application (registered by DzApplication),
 * and shows toasts with the application context from any thread.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks
{
    // The tracker of the current application; replaced whenever a new application is created.
    private static volatile ActivityTracker sInstance;

    // Started and not yet stopped, oldest first.
    private final ArrayList<Activity> started = new ArrayList<Activity>();
    /**
     * The activity between onResume and onPause; also cleared on destroy, or when refresh drops it
     * as finishing.
     */
    private Activity resumed;

    ActivityTracker()
    {
    }

    // Called from DzApplication.onCreate; forgets every activity of an earlier application.
    static void install(Application app)
    {
        ActivityTracker tracker = new ActivityTracker();
        sInstance = tracker;
        app.registerActivityLifecycleCallbacks(tracker);
    }

    // Number of activities between onStart and onStop, which decides the app's visibility.
    static int getStartedCount()
    {
        // Read once into a local, since sInstance is volatile and a new application may replace it
        // between the check and the lock.
        ActivityTracker t = sInstance;
        if (t == null)
        {
            return 0;
        }
        // The same monitor the synchronized callbacks hold, so the count never sees a half-done
        // update.
        synchronized (t)
        {
            return t.started.size();
        }
    }

    /**
     * The resumed activity, or else the most recently started one that is not finishing; null
     * when there is none.
     */
    public static Activity getTopActivity()
    {
        ActivityTracker t = sInstance;
        if (t == null)
        {
            return null;
        }
        synchronized (t)
        {
            // A resumed activity that is finishing is passed over in favour of the started list.
            if (t.resumed != null && !t.resumed.isFinishing())
            {
                return t.resumed;
            }
            // From the end, which is the most recently started activity.
            for (int i = t.started.size() - 1; i >= 0; i--)
            {
                Activity a = t.started.get(i);
                if (!a.isFinishing())
                {
                    return a;
                }
            }
        }
        return null;
    }

    // A finishing activity is dropped at once, so it is never offered as the top activity.
    public static void refresh(Activity activity)
    {
        ActivityTracker t = sInstance;
        // Only a finishing activity is dropped here; any other is left to the lifecycle callbacks.
        if (t == null || activity == null || !activity.isFinishing())
        {
            return;
        }
        synchronized (t)
        {
            t.started.remove(activity);
            if (t.resumed == activity)
            {
                t.resumed = null;
            }
        }
    }

    // The resumed activity is going to pause, so none is resumed any more.
    public static void pause()
    {
        ActivityTracker t = sInstance;
        if (t == null)
        {
            return;
        }
        synchronized (t)
        {
            t.resumed = null;
        }
    }

    public static void showToast(int resId)
    {
        Context context = DzApplication.getContext();
        if (context == null)
        {
            return;
        }
        show(context, context.getText(resId));
    }

    public static void showToast(String text)
    {
        show(DzApplication.getContext(), text);
    }

    // The application context is used even here, so the toast does not hold the caller's activity.
    public static void showToast(Context context, String text)
    {
        // With no context, or one without an application context, the application's own context is
        // used.
        Context c = context == null ? null : context.getApplicationContext();
        show(c != null ? c : DzApplication.getContext(), text);
    }

    private static void show(final Context context, final CharSequence text)
    {
        if (context == null || text == null)
        {
            return;
        }
        Runnable r = new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };
        // Toasts are made on the main thread only.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            r.run();
        }
        else
        {
            MainThread.getHandler().post(r);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public synchronized void onActivityStarted(Activity activity)
    {
        // Moved to the end, so the list stays in order of the latest start.
        started.remove(activity);
        started.add(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity)
    {
        resumed = activity;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity)
    {
        // Only the tracked activity is cleared, so a late pause of an older activity does not undo
        // a newer resume.
        if (resumed == activity)
        {
            resumed = null;
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity)
    {
        started.remove(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity)
    {
        // Removed again on destroy, so an activity is never left listed after it is gone.
        started.remove(activity);
        if (resumed == activity)
        {
            resumed = null;
        }
    }
}
