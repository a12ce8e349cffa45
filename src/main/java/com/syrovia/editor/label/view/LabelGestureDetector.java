package com.syrovia.editor.label.view;

import android.view.MotionEvent;

import com.syrovia.editor.gesture.DzGestureDetector;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.SelectionManager;

/**
 * The touches of a LabelView. In a viewer a tap reports the element under it to the view's
 * Listener; in the editor a tap selects, a drag moves the selection and a pinch zooms.
 */
class LabelGestureDetector extends DzGestureDetector
{
    final LabelView view;
    float zoomAtStart;

    LabelGestureDetector(LabelView view)
    {
        super(view.getContext(), false);
        this.view = view;
    }

    @Override
    public void onSingleTap(MotionEvent e, boolean showPressed)
    {
        // The hit test comes before the viewer check, so a viewer tap on empty space still reaches
        // the listener, with an element built from a null control.
        BaseControl control = view.findControlAt(e.getX(), e.getY());
        if (view.editorManager == null)
        {
            if (view.listener != null)
                view.listener.onElementClick(view, new BaseControl.Element(control));
            return;
        }
        SelectionManager selection = view.selectionManager;
        if (control == null)
            selection.clear();
        else
            selection.select(control);
    }

    @Override
    public void onScrollBegin(MotionEvent e)
    {
        // A drag that starts on an unselected control moves that control.
        MotionEvent down = (downEvent != null) ? downEvent : e;
        // The press point is tested, not e, which may already be past the control; without a
        // stored press, e is used.
        BaseControl control = view.findControlAt(down.getX(), down.getY());
        // A control that is already selected leaves the selection alone, so a multi-selection
        // moves together.
        if (view.editorManager != null && control != null && !view.selectionManager.getSelection().contains(control))
            view.selectionManager.select(control);
    }

    @Override
    public void onScroll(MotionEvent e, float distanceX, float distanceY)
    {
        LabelControl label = view.labelControl;
        if (view.editorManager == null || label == null || label.isLockMovement())
            return;
        // distanceX and distanceY run from the new point to the old one.
        float scale = view.getScale();
        // View pixels become label units through the scale: at 8 pixels per unit, a 16-pixel drag
        // moves each selected control by 2.
        for (Object item : view.selectionManager.getSelection())
        {
            BaseControl control = (BaseControl) item;
            control.setLeft(control.getLeft() - distanceX / scale);
            control.setTop(control.getTop() - distanceY / scale);
        }
    }

    @Override
    public void onZoomBegin(MotionEvent e)
    {
        // Each onZoom multiplies this start value, not the current zoom, so rates do not compound:
        // a start of 2 and a rate of 1.5 give 3.
        zoomAtStart = view.selectionManager.getZoom();
    }

    @Override
    public void onZoom(MotionEvent e, float startDistance, float zoomRate)
    {
        if (view.editorManager != null)
            view.selectionManager.setZoom(zoomAtStart * zoomRate);
    }
}
