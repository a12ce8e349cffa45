/*
 * Draws a one-dimensional barcode of the control's shown content, stretched over its area, and
 * keeps the barcode type in the label file beside the base content fields. On each draw,
 * getShownContent feeds encode, which asks the ZXing writer for a matrix with no margin in UTF-8,
 * and drawModules fills one rectangle per dark module. Changing the type reports a content change,
 * so the label counts it as an edit.
 */
package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.ui.resource.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * A one-dimensional barcode control.
 */
public class BarcodeControl extends ContentControl
{
    /**
     * Saved by its enum name; load turns it back with valueOf, which throws for a name that is not
     * a BarcodeFormat constant.
     */
    protected BarcodeFormat barcodeType = BarcodeFormat.CODE_128;

    public BarcodeControl(LabelManager controlManager)
    {
        super(controlManager);
        // A new barcode is 30 by 10 millimetres instead of the base 20 by 8.
        width = 30;
        height = 10;
    }

    public void setBarcodeType(BarcodeFormat barcodeType)
    {
        this.barcodeType = barcodeType;
        notifyChanged(PROPERTY_CONTENT, true);
    }

    @Override
    public int getEmptyHint()
    {
        return R.string.DzLabelEditor_empty_barcode_hint;
    }

    @Override
    public String getTypeName()
    {
        return "barcode";
    }

    @Override
    public void save(JSONObject json)
    {
        super.save(json);
        json.put("barcodeType", barcodeType.name());
    }

    @Override
    public void load(JSONObject json)
    {
        super.load(json);
        if (json.containsKey("barcodeType"))
            barcodeType = BarcodeFormat.valueOf(json.getString("barcodeType"));
    }

    /** The modules of a code at their smallest size, or null when the content cannot be encoded (an empty one). */
    protected static BitMatrix encode(String content, BarcodeFormat format)
    {
        try
        {
            Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            // With no margin, the modules reach the edges of the control's area.
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            return new MultiFormatWriter().encode(content, format, 0, 0, hints);
        }
        catch (Exception e)
        {
            // Any failure, such as content the format rejects, gives null, and drawModules then
            // draws nothing.
            return null;
        }
    }

    @Override
    public void draw(Canvas canvas)
    {
        drawModules(canvas, encode(getShownContent(), barcodeType), left, top, width, height);
    }

    /** Fills the dark modules of matrix, stretched over the given area; nothing for null. */
    protected static void drawModules(Canvas canvas, BitMatrix matrix, float x, float y, float w, float h)
    {
        if (matrix == null)
            return;
        Paint paint = newPaint();
        // Anti-aliasing is off so that the edges of adjacent modules are not softened.
        paint.setAntiAlias(false);
        // For example, a matrix 100 modules wide and 1 high over a 30 by 10 millimetre area gives
        // cells 0.3 millimetres wide and 10 tall, so every bar spans the full height.
        float cw = w / matrix.getWidth();
        float ch = h / matrix.getHeight();
        for (int j = 0; j < matrix.getHeight(); j++)
        {
            for (int i = 0; i < matrix.getWidth(); i++)
            {
                // BitMatrix.get takes the column first, then the row.
                if (matrix.get(i, j))
                    canvas.drawRect(x + i * cw, y + j * ch, x + (i + 1) * cw, y + (j + 1) * ch, paint);
            }
        }
    }
}
