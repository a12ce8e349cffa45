package com.syrovia.weida_label.main;

import android.content.Context;
import android.os.Bundle;

import com.syrovia.view.DzActivity;

/**
 * The launch page shown over the main screen at start; it closes itself.
 */
public class LaunchPage extends DzActivity
{
    /** listener may be null. */
    public static void start(Context context, DzActivity.Listener listener)
    {
        startActivityWithListener(LaunchPage.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // TODO(engine): show the launch page and finish after a short while.
    }
}
