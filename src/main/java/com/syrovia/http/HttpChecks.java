package com.syrovia.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.syrovia.common.DzApplication;

/**
 * Network checks made before a request is sent.
 */
public class HttpChecks
{
    /**
     * Whether a network connection is up. A null context means the application context.
     */
    public static boolean isNetworkConnected(Context context)
    {
        if (context == null)
        {
            context = DzApplication.getContext();
        }
        if (context == null)
        {
            // Nothing to ask: let the request go out and fail on its own if there is no network.
            return true;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null)
        {
            return true;
        }
        try
        {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        }
        catch (SecurityException e)
        {
            // Without ACCESS_NETWORK_STATE the state is unknown, so the request is tried.
            return true;
        }
    }
}
