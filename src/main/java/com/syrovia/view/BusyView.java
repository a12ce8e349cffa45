package com.syrovia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A popup with a spinner, a message and a Cancel button, shown while work is under way. Cancel
 * or back calls onCancelPressed(), which closes it.
 */
public class BusyView extends DzPopupViews.PopupItem
{
    /**
     * Read when the view is made, so it stays fixed for the life of the popup.
     */
    protected final Object message;

    // message: a string id (Integer) or any object shown through toString().
    public BusyView(Context context, Object message)
    {
        this.message = message;
    }

    // Shows the view on a DzActivity; other activities cannot hold popups.
    public boolean push(Activity activity)
    {
        // False for any other activity or when showPopup refuses the item.
        return activity instanceof DzActivity && ((DzActivity) activity).showPopup(this);
    }

    // Closes the view when the work is done.
    public void pop()
    {
        dismiss();
    }

    // True closes it as if the user had pressed Cancel, so the work is abandoned through
    // onCancelPressed(); false is pop().
    public void pop(boolean cancelled)
    {
        // Goes through onCancelPressed so that a subclass's cancel handling runs.
        if (cancelled)
        {
            onCancelPressed();
        }
        else
        {
            pop();
        }
    }

    // Subclasses abandon their work here and call super, which closes the view.
    public void onCancelPressed()
    {
        dismiss();
    }

    @Override
    public boolean onBackPressed()
    {
        // Routed to onCancelPressed instead of a plain dismiss, so back abandons the work too;
        // true marks the key as handled.
        onCancelPressed();
        return true;
    }

    @Override
    protected View onCreateView(DzActivity activity, ViewGroup parent)
    {
        int pad = ViewUtils.dp(activity, 16);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        // ARGB: alpha 0xe0 is about 88% opaque, over dark grey.
        background.setColor(0xe0303030);
        // Integer division: a pad of 33 px gives a radius of 16.
        background.setCornerRadius(pad / 2);
        panel.setBackground(background);

        panel.addView(new ProgressBar(activity));

        TextView text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, pad / 2, 0, pad / 2);
        ViewUtils.setText(text, message);
        panel.addView(text);

        // The button calls onBackPressed, which here cancels.
        panel.addView(newCancelButton(activity));
        return panel;
    }
}
