package com.syrovia.editor.label.manager.global;

import com.syrovia.editor.label.control.LabelControl;

/**
 * What the label engine asks of the app as a whole.
 */
public class GlobalManager
{
    /** True when a label already has this name. */
    public boolean isLabelNameUsed(LabelControl control, String name)
    {
        // The engine alone knows no other label; the app's manager knows its label list.
        return false;
    }
}
