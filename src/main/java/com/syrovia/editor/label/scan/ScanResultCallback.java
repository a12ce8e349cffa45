/*
 * Receives a finished scan and hands the decode result to the item held by the click listener that
 * started it.
 */
package com.syrovia.editor.label.scan;

import com.syrovia.scanner.ScanOptions;

class ScanResultCallback extends ScanOptions.DecodeCallback {

    final ScanClickListener clickListener;

    ScanResultCallback(ScanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(ScanOptions.DecodeResult result) {
        this.clickListener.item.onScanResult(result);
    }
}
