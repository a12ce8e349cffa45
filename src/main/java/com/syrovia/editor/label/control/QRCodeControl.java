package com.syrovia.editor.label.control;

import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.ui.resource.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * A QR code control, drawn as a square in the top left of its area.
 */
public class QRCodeControl extends ContentControl
{
    public QRCodeControl(LabelManager controlManager)
    {
        super(controlManager);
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
        BitMatrix matrix = null;
        try
        {
            Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            matrix = new MultiFormatWriter().encode(getShownContent(), BarcodeFormat.QR_CODE, 0, 0, hints);
        }
        catch (Exception e)
        {
            // An empty content has no code; nothing is drawn.
        }
        float side = Math.min(width, height);
        BarcodeControl.drawModules(canvas, matrix, left, top, side, side);
    }
}
