package com.syrovia.editor.label.control;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.property.FontItem;
import com.syrovia.editor.label.property.ItemGroup;
import com.syrovia.editor.menu.MenuProvider;
import com.syrovia.ui.resource.R;
import com.syrovia.weida_label.manager.FontManager;

import java.io.File;

/**
 * A text control: one line of text, as high as the control, aligned within its width.
 */
public class TextControl extends ContentControl
{
    // The font's name in the font list, or null for the system font.
    protected String fontName;
    // The typeface read from fontName's file, kept so that drawing does not read the file again.
    private Typeface typeface;
    /**
     * The font name typeface was read for; it differs from fontName until that font's file has
     * been read.
     */
    private String typefaceName;

    public TextControl(LabelManager controlManager)
    {
        super(controlManager);
        // A new text control is 5 high; its width is left as the base class sets it.
        height = 5;
    }

    public String getFontName()
    {
        return fontName;
    }

    public void setFontName(String fontName)
    {
        this.fontName = fontName;
        notifyChanged(PROPERTY_CONTENT, true);
    }

    @Override
    public void fillProperties(MenuProvider provider)
    {
        ItemGroup group = provider.createItem(R.string.DzLabelEditor_propHeaderHint_font);
        new FontItem(group);
        provider.addItem(group);
        super.fillProperties(provider);
    }

    @Override
    public void save(JSONObject json)
    {
        super.save(json);
        json.put("fontName", fontName);
    }

    @Override
    public void load(JSONObject json)
    {
        super.load(json);
        // fastjson's getString gives null for a missing key, so a label saved without fontName
        // loads with the system font.
        fontName = json.getString("fontName");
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
        // Text size is 80% of the height: a control 5 high draws text of size 4.
        paint.setTextSize(height * 0.8f);
        // A font whose file is not here yet is drawn with the system font, and read once it is.
        if (fontName != null && !fontName.equals(typefaceName))
        {
            File file = new File(FontManager.getFontFile(fontName));
            if (file.isFile())
            {
                typeface = Typeface.createFromFile(file);
                typefaceName = fontName;
            }
        }
        // typeface is used only when it was read for the current fontName, so after switching to a
        // font whose file is missing, the older typeface is not drawn.
        if (fontName != null && fontName.equals(typefaceName))
            paint.setTypeface(typeface);
        return paint;
    }

    @Override
    public void draw(Canvas canvas)
    {
        Paint paint = getTextPaint();
        String text = getShownContent();
        // Left alignment keeps the paint's default left align and draws from left.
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
        // Centres the glyphs vertically (ascent is negative). E.g. height 5, ascent -3.2, descent
        // 0.8: baseline = top + 3.7, and the text spans top + 0.5 to top + 4.5.
        float baseline = top + (height - metrics.descent - metrics.ascent) / 2;
        canvas.drawText(text, x, baseline, paint);
    }
}
