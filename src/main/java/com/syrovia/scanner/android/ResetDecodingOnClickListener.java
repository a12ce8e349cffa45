/*
 * Dialog button listener for the image-decode error dialog; clearing decodingImage lets the
 * capture activity deliver preview results again.
 */
package com.syrovia.scanner.android;

import android.content.DialogInterface;

class ResetDecodingOnClickListener implements DialogInterface.OnClickListener {
    final CaptureActivity activity;

    ResetDecodingOnClickListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.decodingImage = false;
    }
}
