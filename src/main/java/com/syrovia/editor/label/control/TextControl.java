package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.syrovia.editor.label.manager.LabelManager;

/**
 * A text control: one line of text, as high as the control, aligned within its width.
 */
public class TextControl extends ContentControl
{
    public TextControl(LabelManager controlManager)
    {
        super(controlManager);
        height = 5;
    }

    @Override
    public String getTypeName()
    {
        return "text";
    }

    /** The paint the text is drawn with; its size follows the control's height. */
    protected Paint getTextPaint()
    {
        Paint paint = newPaint();
        paint.setTextSize(height * 0.8f);
        return paint;
    }

    @Override
    public void draw(Canvas canvas)
    {
        Paint paint = getTextPaint();
        String text = getShownContent();
        float x = left;
        if (horizontalAlignment == HorizontalAlignment.Center)
        {
            paint.setTextAlign(Paint.Align.CENTER);
            x = left + width / 2;
        }
        else if (horizontalAlignment == HorizontalAlignment.Right)
        {
            paint.setTextAlign(Paint.Align.RIGHT);
            x = left + width;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = top + (height - metrics.descent - metrics.ascent) / 2;
        canvas.drawText(text, x, baseline, paint);
    }
}
