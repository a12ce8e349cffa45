package com.syrovia.editor.label.control;

import com.google.zxing.BarcodeFormat;
import com.syrovia.editor.label.manager.LabelManager;

/**
 * A one-dimensional barcode control.
 */
public class BarcodeControl extends ContentControl
{
    protected BarcodeFormat barcodeType = BarcodeFormat.CODE_128;

    public BarcodeControl(LabelManager controlManager)
    {
        super(controlManager);
    }

    public void setBarcodeType(BarcodeFormat barcodeType)
    {
        this.barcodeType = barcodeType;
    }
}
