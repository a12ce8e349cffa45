package com.syrovia.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar and the navigation bar of an activity's window.
 */
public class SystemBarTint
{
    private final boolean tintStatusBar;
    private final boolean tintNavigationBar;

    /**
     * The activity is not kept; apply takes it again.
     */
    public SystemBarTint(Activity activity, boolean tintStatusBar, boolean tintNavigationBar)
    {
        this.tintStatusBar = tintStatusBar;
        this.tintNavigationBar = tintNavigationBar;
    }

    // Bar colours can only be set from API 21 on; older systems keep their bars unchanged.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void apply(Activity activity, int statusColor, int navigationColor)
    {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
        {
            return;
        }
        Window window = activity.getWindow();
        // A translucent flag would override the colours set below, so both flags are cleared
        // first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Bar colours are only drawn while the window draws the bar backgrounds itself.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A bar that is not tinted keeps its colour but still loses its translucency.
        if (tintStatusBar)
        {
            window.setStatusBarColor(statusColor);
        }
        if (tintNavigationBar)
        {
            window.setNavigationBarColor(navigationColor);
        }
    }
}
