package com.syrovia.view.ios;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The base of the iOS-style controls: a layout that reports user changes to one listener.
 */
public class IOSStyleView extends LinearLayout
{
    /**
     * Selected is the only kind of change reported.
     */
    public enum OnChangeType
    {
        // The user selected another item.
        Selected
    }

    public interface OnChangedListener
    {
        /**
         * view is the item the user touched, index the item now current and position the one
         * current before (-1 for none).
         */
        void onChanged(View view, int index, int position, OnChangeType type);
    }

    /**
     * One listener at a time; setting another replaces it, and null stops the reports.
     */
    protected OnChangedListener onChangedListener;

    public IOSStyleView(Context context)
    {
        super(context);
    }

    public IOSStyleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setOnChangedListener(OnChangedListener listener)
    {
        onChangedListener = listener;
    }

    protected void notifyChanged(View view, int index, int position, OnChangeType type)
    {
        // Without a listener the change is dropped.
        if (onChangedListener != null)
        {
            onChangedListener.onChanged(view, index, position, type);
        }
    }
}
