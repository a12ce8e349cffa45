package com.syrovia.editor.label.control;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.label.manager.SelectionManager;
import com.syrovia.editor.menu.MenuProvider;

/**
 * A control of a label: position, alignment and place in the selection. Every control is a
 * provider its listeners can follow.
 */
public abstract class BaseControl extends DzProvider
{
    public enum HorizontalAlignment
    {
        Left, Center, Right
    }

    /** What was clicked in a label viewer; source is the control, or null for the label itself. */
    public static class Element
    {
        public final BaseControl source;

        public Element(BaseControl source)
        {
            this.source = source;
        }
    }

    /** An event of one control that the label view reports to its EventListener. */
    public static class ControlEvent
    {
        public final BaseControl source;

        public ControlEvent(BaseControl source)
        {
            this.source = source;
        }
    }

    protected final LabelManager controlManager;
    protected LabelControl parent;
    protected float left;
    protected float top;
    protected HorizontalAlignment horizontalAlignment = HorizontalAlignment.Left;
    protected SelectionManager.SelectedType selectedType = SelectionManager.SelectedType.None;

    protected BaseControl(LabelManager controlManager)
    {
        this.controlManager = controlManager;
    }

    /** The label this control belongs to; new controls are made with it. */
    public LabelManager getControlManager()
    {
        return controlManager;
    }

    public LabelControl getParent()
    {
        return parent;
    }

    public float getLeft()
    {
        return left;
    }

    public void setLeft(float left)
    {
        this.left = left;
    }

    public float getTop()
    {
        return top;
    }

    public void setTop(float top)
    {
        this.top = top;
    }

    public void setHorizontalAlignment(HorizontalAlignment alignment)
    {
        this.horizontalAlignment = alignment;
    }

    public SelectionManager.SelectedType getSelectedType()
    {
        return selectedType;
    }

    /** Adds this control's property rows. */
    public void fillProperties(MenuProvider provider)
    {
        // TODO(editor)
    }

    /** A copy that is not yet in any label, or null when the control cannot be copied. */
    public BaseControl copy()
    {
        // TODO(editor)
        return null;
    }
}
