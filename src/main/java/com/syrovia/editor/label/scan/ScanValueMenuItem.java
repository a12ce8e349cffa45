/*
 * Menu row with a scan icon. The row is inflated from its own layout, and each time getView
 * returns a row, its icon gets a new ScanClickListener. Subclasses receive the decoded result in
 * onScanResult.
 */
package com.syrovia.editor.label.scan;

import android.view.View;
import android.view.ViewGroup;

import com.syrovia.editor.label.ResourceIds;
import com.syrovia.scanner.ScanOptions;
import com.syrovia.view.menu.BaseMenuItem;

public abstract class ScanValueMenuItem extends BaseMenuItem {

    public ScanValueMenuItem(int titleId) {
        super(titleId);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.Layout.layout_item_scanvalue_ios;
    }

    @Override
    protected View getView(View view, ViewGroup viewGroup) {
        View ret = super.getView(view, viewGroup);
        // A null row is returned as it is, without attaching a listener.
        if (ret == null) {
            return null;
        }

        ret.findViewById(ResourceIds.Id.listitem_icon_scan).setOnClickListener(new ScanClickListener(this));

        return ret;
    }

    protected abstract void onScanResult(ScanOptions.DecodeResult result);
}
