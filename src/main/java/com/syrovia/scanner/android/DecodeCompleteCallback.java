/*
 * Delivers a finished decode: onComplete finishes the capture activity and passes the result to
 * its finishOk, either after the handler's delay or at once for a picked image.
 */
package com.syrovia.scanner.android;

import com.syrovia.scanner.ScanOptions;
import com.syrovia.scanner.decode.CameraHandler;

class DecodeCompleteCallback implements CameraHandler.CompleteCallback {
    final CaptureActivity activity;
    private final ScanOptions.DecodeResult result;

    DecodeCompleteCallback(CaptureActivity activity, ScanOptions.DecodeResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onComplete() {
        activity.finish();
        activity.finishOk(result);
    }
}
