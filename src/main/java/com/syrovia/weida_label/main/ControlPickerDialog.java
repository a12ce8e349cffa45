package com.syrovia.weida_label.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzPopupViews;

/**
 * Popup that offers label kinds and hands a new label control to its callback.
 */
public class ControlPickerDialog extends DzPopupViews.PopupItem
{
    /** Receives the picked label, with the activity that showed the picker. */
    public interface ControlPickerCallback
    {
        void onControlPicked(Activity parentActivity, LabelControl control);
    }

    final DzActivity parentActivity;
    final ControlPickerCallback callback;

    public ControlPickerDialog(DzActivity parentActivity, ControlPickerCallback callback)
    {
        this.parentActivity = parentActivity;
        this.callback = callback;
    }

    @Override
    protected View onCreateView(DzActivity activity, ViewGroup parent)
    {
        // TODO(engine): the label kinds (at least two sizes); a pick creates the LabelControl,
        // dismisses the popup and calls callback.onControlPicked(parentActivity, control).
        // Until then no view is made, so showPopup shows nothing.
        return null;
    }
}
