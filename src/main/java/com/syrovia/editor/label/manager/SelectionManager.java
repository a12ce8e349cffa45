package com.syrovia.editor.label.manager;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.SelectionList;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.view.LabelView;

/**
 * The selection and zoom of a label view.
 */
public class SelectionManager
{
    /** Reported on the label's observable when the selection changes; 0x0010 rebuilds the property page. */
    public static final DzProvider.Property PROPERTY_SELECTION = new DzProvider.Property("selection", 0x0010); // TODO(engine): confirm the refresh bits

    public enum SelectionMode
    {
        Single, Multiple
    }

    /** A control's place in the selection. */
    public enum SelectedType
    {
        None, First, Other
    }

    protected final LabelView view;
    protected final SelectionList selection = new SelectionList();
    protected SelectionMode selectionMode = SelectionMode.Single;

    public SelectionManager(LabelView view)
    {
        this.view = view;
    }

    public SelectionList getSelection()
    {
        return selection;
    }

    public boolean isEmpty()
    {
        return selection.isEmpty();
    }

    public SelectionMode getSelectionMode()
    {
        return selectionMode;
    }

    public void setSelectionMode(SelectionMode mode)
    {
        // TODO(editor): report the change, so the mode buttons follow
        this.selectionMode = mode;
    }

    public void select(BaseControl control)
    {
        // TODO(editor)
    }

    public void clear()
    {
        // TODO(editor)
    }

    public void deleteSelected()
    {
        // TODO(editor)
    }

    public void zoomIn()
    {
        // TODO(editor)
    }

    public void zoomOut()
    {
        // TODO(editor)
    }

    public boolean canZoomIn()
    {
        // TODO(editor)
        return false;
    }

    public boolean canZoomOut()
    {
        // TODO(editor)
        return false;
    }
}
