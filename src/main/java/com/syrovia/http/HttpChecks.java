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
            // Lets callers that have no context run the check.
            context = DzApplication.getContext();
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which counts as not connected.
        return info != null && info.isConnected();
    }
}
