package com.syrovia.editor.label.manager.edit.input;

import com.syrovia.editor.SelectionList;

/**
 * Starts content input for the selected content control.
 */
public class ContentInputHelper
{
    /** True when input started. */
    public static boolean beginInput(SelectionList selection)
    {
        // TODO(editor)
        return false;
    }
}
