package com.syrovia.weida_label.main;

import android.view.View;
import android.view.ViewGroup;

import com.syrovia.editor.label.view.LabelView;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzPopupViews;

/**
 * Popup that prints the label's current page and says whether it printed. It takes any DzActivity
 * because the main screen's print button uses it as well as the editor.
 */
public class LabelPrintPopup extends DzPopupViews.PopupItem
{
    final DzActivity parentActivity;
    final LabelView labelView;

    public LabelPrintPopup(DzActivity parentActivity, LabelView labelView)
    {
        this.parentActivity = parentActivity;
        this.labelView = labelView;
    }

    @Override
    protected View onCreateView(DzActivity activity, ViewGroup parent)
    {
        // TODO(print): print the current page of labelView as drawn and show the outcome.
        // Until then no view is made, so showPopup shows nothing.
        return null;
    }
}
