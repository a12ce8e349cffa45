/*
 * Relays the outcome of the activity started by ScanOptions.startScan to a DecodeCallback after
 * the base Listener handles it. onOk casts the result to DecodeResult for onResult, and onCancel
 * calls onException(null).
 */
package com.syrovia.scanner;

import android.app.Activity;

import com.syrovia.view.DzActivity;

class ScanActivityCallback extends DzActivity.Listener
{
    private final ScanOptions.DecodeCallback callback;

    final ScanOptions owner;

    ScanActivityCallback(ScanOptions owner, ScanOptions.DecodeCallback callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onOk(Activity activity, Object result)
    {
        super.onOk(activity, result);
        callback.onResult((ScanOptions.DecodeResult) result);
    }

    @Override
    public void onCancel(Activity activity)
    {
        super.onCancel(activity);
        callback.onException(null);
    }
}
