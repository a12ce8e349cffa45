package com.syrovia.weida_label.main;

import android.content.Context;
import android.os.Bundle;

import com.syrovia.view.DzActivity;

/**
 * Lists the logos by group; the picked one goes back as a Logo.LogoInfo through finishOk.
 */
public class LogoListActivity extends DzActivity
{
    public static void start(Context context, DzActivity.Listener listener)
    {
        startActivityWithListener(LogoListActivity.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // TODO(fonts-logos): lay out activity_logolist and register LogoListHandler on the logo
        // notifier.
    }

    /** Rebuilds the list (LogoListHandler, message 1). */
    void refreshLogoList()
    {
        // TODO(fonts-logos): fill lv_logo_group and lv_logo_list.
    }
}
