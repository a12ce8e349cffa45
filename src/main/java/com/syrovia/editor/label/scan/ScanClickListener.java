/*
 * Click handler for the scan icon of a ScanValueMenuItem: it starts a scan that accepts all
 * formats and routes the result back to that item.
 */
package com.syrovia.editor.label.scan;

import android.view.View;

import com.syrovia.scanner.ScanOptions;

class ScanClickListener implements View.OnClickListener {

    final ScanValueMenuItem item;

    ScanClickListener(ScanValueMenuItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ScanOptions options = new ScanOptions(ScanOptions.ALL_FORMATS);
        options.startScan(view.getContext(), new ScanResultCallback(this));
    }
}
