package com.syrovia.editor.label.control;

import android.graphics.Color;
import android.graphics.Paint;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.editor.DzProvider;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.property.ContentItem;
import com.syrovia.editor.label.property.DataColumnItem;
import com.syrovia.editor.label.property.ItemGroup;
import com.syrovia.editor.menu.MenuProvider;
import com.syrovia.ui.resource.R;

/**
 * A control that shows a content string (text, barcode, QR code).
 */
public abstract class ContentControl extends BaseControl
{
    /** The content; 0x0002 refreshes every row of the property page. */
    public static final DzProvider.Property PROPERTY_CONTENT = new DzProvider.Property(0x0002);

    public enum ContentType
    {
        Text, Degree
    }

    protected String content;
    protected ContentType contentType = ContentType.Text;
    // The label's data column this control shows (1-based), 0 for its own content.
    protected int dataColumn;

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
        // Always an edit, which also refreshes every row of the property page.
        notifyChanged(PROPERTY_CONTENT, true);
    }

    public void setContentType(ContentType contentType)
    {
        // No event is fired, so this is neither an edit nor a refresh.
        this.contentType = contentType;
    }

    public int getDataColumn()
    {
        return dataColumn;
    }

    public void setDataColumn(int dataColumn)
    {
        this.dataColumn = dataColumn;
        notifyChanged(PROPERTY_CONTENT, true);
    }

    /** The content as it is drawn: the shown page's cell when bound to a column; never null. */
    public String getShownContent()
    {
        // A column with no cell, an unbound label or a control outside a label falls back to the
        // control's own content.
        String cell = (dataColumn > 0 && parent != null) ? parent.getDataCell(dataColumn) : null;
        if (cell != null)
            return cell;
        return content == null ? "" : content;
    }

    @Override
    public void fillProperties(MenuProvider provider)
    {
        ItemGroup group = provider.createItem(R.string.DzLabelEditor_propHeaderHint_content);
        new ContentItem(group);
        // The data column row is offered only when the label has a bound data file.
        if (parent != null && parent.getDataFile() != null)
            new DataColumnItem(group);
        provider.addItem(group);
        // The base rows are added after, so the content rows come before the position rows.
        super.fillProperties(provider);
    }

    @Override
    public void save(JSONObject json)
    {
        super.save(json);
        json.put("content", content);
        json.put("contentType", contentType.name());
        json.put("dataColumn", dataColumn);
    }

    @Override
    public void load(JSONObject json)
    {
        super.load(json);
        // Missing content is null, which getShownContent shows as "". A missing dataColumn is 0,
        // the own content.
        content = json.getString("content");
        dataColumn = json.getIntValue("dataColumn");
        if (json.containsKey("contentType"))
            contentType = ContentType.valueOf(json.getString("contentType"));
    }

    /** The hint an editor shows in place of an empty content. */
    public int getEmptyHint()
    {
        return R.string.DzLabelEditor_empty_text_hint;
    }

    /** A black paint for drawing in millimetres, its text laid out unhinted. */
    protected static Paint newPaint()
    {
        // Flags for text drawn at millimetre scale, where font sizes are small numbers.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        paint.setColor(Color.BLACK);
        return paint;
    }
}
