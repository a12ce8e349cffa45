/*
 * Turns a scan result into a choice dialog. The dialog is titled with the scanned text, lists the
 * insert-as options, and has one option preselected by barcode format before being pushed onto the
 * editor activity.
 */
package com.syrovia.weida_label.main;

import com.syrovia.ui.resource.ResourceIds.AttrRes;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.scanner.ScanOptions;
import com.syrovia.view.ResourcesHolder;

import java.util.List;

class EditorScanResultCallback extends ScanOptions.DecodeCallback {
    final EditorActivity activity;

    EditorScanResultCallback(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onResult(ScanOptions.DecodeResult result) {
        String title = ResourcesHolder.getString(StringRes.title_scan_content, new Object[]{result.text});
        List<String> items = ResourcesHolder.getStringList(AttrRes.ScanInsertAs, 0);
        // Index 0 means text. Industrial formats preselect 2, a QR code, and product or
        // one-dimensional formats preselect 1, a barcode. The industrial check runs first, so a
        // format in several sets gets 2.
        int index = 0;
        if (ScanOptions.INDUSTRIAL_FORMATS.contains(result.format)) {
            index = 2;
        } else if (ScanOptions.PRODUCT_FORMATS.contains(result.format) || ScanOptions.ONE_D_FORMATS.contains(result.format)) {
            index = 1;
        }
        new ScanInsertDialog(this, this.activity, title, items, index, result).push(this.activity);
    }
}
