package com.syrovia.editor.label.manager;

import com.syrovia.editor.label.control.BaseControl;

/**
 * The label that controls belong to: its root control and, while it is edited, its selection.
 */
public interface LabelManager
{
    /** The selection of the view that shows the label; null while no view shows it. */
    SelectionManager getEditor();

    /**
     * The top control of the label, which holds its other controls.
     */
    BaseControl getRootControl();
}
