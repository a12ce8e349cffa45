package com.syrovia.editor;

/**
 * A label that a LabelView can load (EditorActivity.openLabel). An interface, so that a
 * LabelControl, which already extends BaseControl, can be one through EditorContent.
 */
public interface LabelInfo
{
}
