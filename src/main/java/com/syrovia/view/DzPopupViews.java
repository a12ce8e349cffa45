package com.syrovia.view;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows popup views over an activity: an overlay on top of android.R.id.content holds a stack of
 * popup items; the newest is on top and gets the back key.
 */
public class DzPopupViews
{
    /**
     * One popup. Shown with DzActivity.showPopup(item); it makes its view in onCreateView and
     * closes with dismiss().
     */
    public static abstract class PopupItem
    {
        /**
         * Non-null exactly while the item is shown; show sets it and remove clears it.
         */
        DzPopupViews owner;
        View          view;

        public PopupItem()
        {}

        /**
         * Makes the popup's view. Layout params of type FrameLayout.LayoutParams (e.g. from
         * inflating into parent) are kept; otherwise the view is centred at its wanted size.
         */
        protected abstract View onCreateView(DzActivity activity, ViewGroup parent);

        // Back closes the popup by default.
        public boolean onBackPressed()
        {
            dismiss();
            return true;
        }

        // Safe from any thread and when not shown; the view is removed on the main thread.
        public void dismiss()
        {
            // Removal changes the view tree, which only the main thread may do, so the call is
            // reposted there. A second dismiss finds owner null and does nothing.
            if (!MainThread.isCurrent())
            {
                MainThread.getHandler().post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        dismiss();
                    }
                });
                return;
            }
            if (owner != null)
            {
                owner.remove(this);
            }
        }

        // A Cancel button that acts as the back key.
        protected Button newCancelButton(DzActivity activity)
        {
            Button cancelButton = new Button(activity);
            cancelButton.setText(R.string.str_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Goes through onBackPressed, so a subclass that overrides it, as BusyView
                    // does, handles Cancel the same way.
                    onBackPressed();
                }
            });
            return cancelButton;
        }
    }

    protected final DzActivity      activity;
    protected final List<PopupItem> items = new ArrayList<PopupItem>();
    protected FrameLayout           overlay;

    public DzPopupViews(DzActivity activity)
    {
        this.activity = activity;
    }

    // False when the item is already shown or makes no view.
    public boolean show(PopupItem item)
    {
        // An item sits in at most one stack at a time.
        if (item == null || item.owner != null)
        {
            return false;
        }
        // Made once and reused after it leaves the screen.
        if (overlay == null)
        {
            overlay = new FrameLayout(activity);
            // Black at alpha 0x80, about half opaque.
            overlay.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
            // Touches must not reach the screen below while a popup is open.
            overlay.setClickable(true);
        }
        // The overlay is passed as parent so that inflated views get FrameLayout params.
        View view = item.onCreateView(activity, overlay);
        if (view == null)
        {
            return false;
        }
        // Other params are replaced, so a view made elsewhere is centred at its wanted size.
        if (!(view.getLayoutParams() instanceof FrameLayout.LayoutParams))
        {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        // Attached with the first popup, and again after the overlay left with the last one. Added
        // last to the content, it draws on top.
        if (overlay.getParent() == null)
        {
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Added last, it draws above the older popups, matching its place at the end of items.
        overlay.addView(view);
        item.owner = this;
        item.view = view;
        items.add(item);
        return true;
    }

    // Gives the back key to the top popup; false when no popup is open.
    public boolean handleBack()
    {
        // Only the top popup sees the key; its return value is passed on.
        return !items.isEmpty() && items.get(items.size() - 1).onBackPressed();
    }

    /**
     * Dismisses the shown popup that is the given callback (a popup item that is also a Runnable)
     * and returns true; false when no such popup is shown.
     */
    public boolean dismiss(Runnable callback)
    {
        // Items are compared by identity.
        for (PopupItem item : items)
        {
            if (item == callback)
            {
                item.dismiss();
                // Returns at once, since on the main thread dismiss has just removed the item from
                // the list being iterated.
                return true;
            }
        }
        return false;
    }

    // The overlay leaves the screen with its last popup.
    void remove(PopupItem item)
    {
        items.remove(item);
        overlay.removeView(item.view);
        // Cleared so that the item can be shown again.
        item.owner = null;
        item.view = null;
        // The overlay object is kept for the next show.
        if (items.isEmpty() && overlay.getParent() != null)
        {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
