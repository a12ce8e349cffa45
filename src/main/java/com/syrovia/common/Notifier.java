package com.syrovia.common;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends a message to every registered handler. Handlers are held strongly, so each must be
 * removed again by whoever added it.
 */
public class Notifier
{
    /**
     * Copy-on-write, so post can run while handlers are added or removed on other threads; each
     * post walks a fixed snapshot.
     */
    private final CopyOnWriteArrayList<Handler> handlers = new CopyOnWriteArrayList<Handler>();

    public Notifier()
    {
    }

    // Adding the same handler twice keeps one registration.
    public void addHandler(Handler handler)
    {
        if (handler != null)
        {
            handlers.addIfAbsent(handler);
        }
    }

    public void removeHandler(Handler handler)
    {
        if (handler != null)
        {
            handlers.remove(handler);
        }
    }

    public void post(int what)
    {
        for (Handler h : handlers)
        {
            // Sent, not run here: each message is handled on its own handler's looper.
            h.sendMessage(h.obtainMessage(what));
        }
    }

    public void post(int what, Object obj)
    {
        for (Handler h : handlers)
        {
            h.sendMessage(h.obtainMessage(what, obj));
        }
    }
}
