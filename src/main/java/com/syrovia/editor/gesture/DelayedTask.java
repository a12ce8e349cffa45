package com.syrovia.editor.gesture;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.syrovia.common.DzApplication;

/**
 * The handler a gesture registers with the application while it lasts.
 */
public class DelayedTask extends Handler
{
    final DzGestureDetector detector;

    public DelayedTask(DzGestureDetector detector)
    {
        // The main looper, so handleMessage runs on the UI thread whichever thread sends the
        // message.
        super(Looper.getMainLooper());
        this.detector = detector;
    }

    @Override
    public void handleMessage(Message msg)
    {
        // Back in the foreground, a gesture that started before is stale: its up event went
        // elsewhere, so it is cancelled with the saved cancel copy of its down event.
        if (msg.what == DzApplication.WhatVisible)
            detector.endIfNeeded(detector.downEvent);
    }
}
