/*
 * Draws the shown content as a QR code, encoded and drawn by BarcodeControl into a square at the
 * area's top left.
 */
package com.syrovia.editor.label.control;

import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.ui.resource.R;

/**
 * A QR code control, drawn as a square in the top left of its area.
 */
public class QRCodeControl extends ContentControl
{
    public QRCodeControl(LabelManager controlManager)
    {
        super(controlManager);
        // The control starts square, so the code fills its whole area.
        width = 15;
        height = 15;
    }

    @Override
    public int getEmptyHint()
    {
        return R.string.DzLabelEditor_empty_qrcode_hint;
    }

    @Override
    public String getTypeName()
    {
        return "qrcode";
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The smaller side wins, so a 20 by 15 area gets a 15 by 15 code and leaves 5 units of
        // width empty on the right.
        float side = Math.min(width, height);
        BarcodeControl.drawModules(canvas, BarcodeControl.encode(getShownContent(), BarcodeFormat.QR_CODE), left, top, side, side);
    }
}
