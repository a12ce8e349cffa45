/*
 * Receives the outcome of decoding a picked image: a result clears decodingImage and goes through
 * handleDecodeResult with no bitmap, and an exception shows the decode error dialog.
 */
package com.syrovia.scanner.android;

import com.syrovia.scanner.ScanOptions;

class ImageDecodeCallback extends ScanOptions.DecodeCallback {
    final CaptureActivity activity;

    ImageDecodeCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ScanOptions.DecodeResult result) {
        activity.decodingImage = false;
        activity.handleDecodeResult(result.result, null);
    }

    @Override
    public void onException(Exception ex) {
        activity.showDecodeImageError();
    }
}
