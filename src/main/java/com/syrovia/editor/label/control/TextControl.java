package com.syrovia.editor.label.control;

import com.syrovia.editor.label.manager.LabelManager;

/**
 * A text control.
 */
public class TextControl extends ContentControl
{
    public TextControl(LabelManager controlManager)
    {
        super(controlManager);
    }
}
