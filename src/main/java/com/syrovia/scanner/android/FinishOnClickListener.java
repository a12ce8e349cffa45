/*
 * Dialog button listener that closes the capture activity, used by the camera error dialog so a
 * failed camera start ends the scan.
 */
package com.syrovia.scanner.android;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final CaptureActivity activity;

    FinishOnClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
