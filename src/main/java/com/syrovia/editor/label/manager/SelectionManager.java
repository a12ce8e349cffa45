package com.syrovia.editor.label.manager;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.SelectionList;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.view.LabelView;

/**
 * The selection and zoom of a label view.
 */
public class SelectionManager
{
    /**
     * Reported on the label's observable when the selection or its mode changes: 0x0001 refreshes
     * the toolbar's buttons, 0x0010 rebuilds the property page.
     */
    public static final DzProvider.Property PROPERTY_SELECTION = new DzProvider.Property(0x0011);
    /** Reported when the zoom changes: only the toolbar's buttons follow. */
    public static final DzProvider.Property PROPERTY_ZOOM = new DzProvider.Property(0x0001);

    /**
     * Zoom bounds and step: from 1, seven zoomIns give 4.77, which setZoom clamps to 4.
     */
    static final float MIN_ZOOM = 0.5f;
    static final float MAX_ZOOM = 4f;
    static final float ZOOM_STEP = 1.25f;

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
    /**
     * The selected controls in the order they were selected; the first has SelectedType.First.
     */
    protected final SelectionList selection = new SelectionList();
    protected SelectionMode selectionMode = SelectionMode.Single;
    protected float zoom = 1;

    public SelectionManager(LabelView view)
    {
        this.view = view;
    }

    public LabelView getView()
    {
        return view;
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
        // Changing mode keeps the current selection; it only affects later select calls.
        this.selectionMode = mode;
        notifyChanged();
    }

    /** Selects control: in Single mode instead of the selection, in Multiple mode besides it. Null does nothing. */
    public void select(BaseControl control)
    {
        // An already selected control keeps its place and no change is reported.
        if (control == null || selection.contains(control))
            return;
        // Single mode drops the previous selection first, so the new control becomes First.
        if (selectionMode == SelectionMode.Single)
            unselectAll();
        // Decided before add: a control added to an empty selection is First, later ones Other.
        control.setSelectedType(selection.isEmpty() ? SelectedType.First : SelectedType.Other);
        selection.add(control);
        notifyChanged();
    }

    public void clear()
    {
        // Only a non-empty selection reports a change; clearing an empty one fires nothing.
        if (!selection.isEmpty())
        {
            unselectAll();
            notifyChanged();
        }
    }

    /** Removes the selected controls from their label. */
    public void deleteSelected()
    {
        // Copied first because unselectAll empties the selection this loop reads.
        Object[] items = selection.toArray();
        unselectAll();
        for (Object item : items)
        {
            // Controls that already have no parent are skipped.
            if (item instanceof BaseControl && ((BaseControl) item).getParent() != null)
                ((BaseControl) item).getParent().removeChild((BaseControl) item);
        }
        notifyChanged();
    }

    public float getZoom()
    {
        return zoom;
    }

    /** Sets the zoom within the bounds canZoomIn and canZoomOut tell. */
    public void setZoom(float value)
    {
        // Clamped to 0.5..4: zoomIn at 3.5 gives 4.375, stored as 4, after which canZoomIn is
        // false.
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, value));
        notifyChanged(PROPERTY_ZOOM);
    }

    public void zoomIn()
    {
        setZoom(zoom * ZOOM_STEP);
    }

    public void zoomOut()
    {
        setZoom(zoom / ZOOM_STEP);
    }

    public boolean canZoomIn()
    {
        return zoom < MAX_ZOOM;
    }

    public boolean canZoomOut()
    {
        return zoom > MIN_ZOOM;
    }

    private void unselectAll()
    {
        for (Object item : selection)
        {
            if (item instanceof BaseControl)
                ((BaseControl) item).setSelectedType(SelectedType.None);
        }
        // Each control's SelectedType is reset before the list is emptied, so none keeps a stale
        // mark.
        selection.clear();
    }

    private void notifyChanged()
    {
        notifyChanged(PROPERTY_SELECTION);
    }

    // Redraws the view and tells the label's listeners.
    private void notifyChanged(DzProvider.Property property)
    {
        view.invalidate();
        LabelControl label = view.getLabelControl();
        // Without a label control only the view is redrawn.
        if (label != null)
            label.getObservable().firePropertyChanged(new DzProvider.PropertyEvent(property, false));
    }
}
