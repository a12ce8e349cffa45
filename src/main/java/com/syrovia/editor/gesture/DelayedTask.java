package com.syrovia.editor.gesture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The handler a gesture registers with the application while it lasts.
 */
public class DelayedTask extends Handler
{
    final DzGestureDetector detector;

    public DelayedTask(DzGestureDetector detector)
    {
        super(Looper.getMainLooper());
        this.detector = detector;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // TODO(editor)
    }
}
