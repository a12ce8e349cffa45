/*
 * Shows the app name centred on a full-screen text view in the title bar colours, then closes
 * itself SHOW_TIME milliseconds later; start launches it through startActivityWithListener.
 */
package com.syrovia.weida_label.main;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.ResourcesHolder;

/**
 * The launch page shown over the main screen at start; it closes itself.
 */
public class LaunchPage extends DzActivity
{
    // How long the page stays, in milliseconds.
    static final long SHOW_TIME = 1500;

    /** listener may be null. */
    public static void start(Context context, DzActivity.Listener listener)
    {
        startActivityWithListener(LaunchPage.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(R.string.app_name);
        view.setTextSize(28);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(ResourcesHolder.getColor(R.color.foreground_on_dark));
        view.setBackgroundColor(ResourcesHolder.getColor(R.color.background_titlebar));
        setContentView(view);
        // The delay is posted on the view's queue, so finish runs on the main thread about 1500 ms
        // after onCreate, with no user action needed.
        view.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                finish();
            }
        }, SHOW_TIME);
    }
}
