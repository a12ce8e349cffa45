package com.syrovia.editor;

/**
 * A label that opens in the editor; LabelControl implements it, so the picker's control can be
 * passed to EditorActivity.openLabel as it is.
 */
public interface EditorContent extends LabelInfo
{
}
