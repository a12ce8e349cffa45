package com.syrovia.editor.label.control;

import android.graphics.Color;
import android.graphics.Paint;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.editor.DzProvider;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.property.ContentItem;
import com.syrovia.editor.label.property.ItemGroup;
import com.syrovia.editor.menu.MenuProvider;
import com.syrovia.ui.resource.R;

/**
 * A control that shows a content string (text, barcode, QR code).
 */
public abstract class ContentControl extends BaseControl
{
    /** The content; 0x0002 refreshes every row of the property page. */
    public static final DzProvider.Property PROPERTY_CONTENT = new DzProvider.Property("content", 0x0002);

    public enum ContentType
    {
        Text, Degree
    }

    protected String content;
    protected ContentType contentType = ContentType.Text;

    protected ContentControl(LabelManager controlManager)
    {
        super(controlManager);
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
        notifyChanged(PROPERTY_CONTENT, true);
    }

    public void setContentType(ContentType contentType)
    {
        this.contentType = contentType;
    }

    /** The content as it is drawn; never null. */
    public String getShownContent()
    {
        return content == null ? "" : content;
    }

    @Override
    public void fillProperties(MenuProvider provider)
    {
        ItemGroup group = provider.createItem(R.string.DzLabelEditor_propHeaderHint_content);
        new ContentItem(group);
        provider.addItem(group);
        super.fillProperties(provider);
    }

    @Override
    public void save(JSONObject json)
    {
        super.save(json);
        json.put("content", content);
        json.put("contentType", contentType.name());
    }

    @Override
    public void load(JSONObject json)
    {
        super.load(json);
        content = json.getString("content");
        if (json.containsKey("contentType"))
            contentType = ContentType.valueOf(json.getString("contentType"));
    }

    /** A black paint for drawing in millimetres. */
    protected static Paint newPaint()
    {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        return paint;
    }
}
