package com.syrovia.editor.label.control;

import com.syrovia.editor.label.manager.LabelManager;

/**
 * A control that shows a content string (text, barcode, QR code).
 */
public abstract class ContentControl extends BaseControl
{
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

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setContentType(ContentType contentType)
    {
        this.contentType = contentType;
    }
}
