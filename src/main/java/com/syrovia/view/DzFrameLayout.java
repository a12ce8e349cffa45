/*
 * Hands each size change of this frame to at most one listener, after FrameLayout has handled the
 * change itself.
 */
package com.syrovia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that reports its size changes to a listener.
 */
public class DzFrameLayout extends FrameLayout
{
    public interface OnSizeChangedListener
    {
        void onSizeChanged(FrameLayout view, int w, int h, int oldw, int oldh);
    }

    /**
     * Null means no one is told; each call to setOnSizeChangedListener replaces the previous
     * listener.
     */
    protected OnSizeChangedListener sizeChangedListener;

    public DzFrameLayout(Context context)
    {
        super(context);
    }

    public DzFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DzFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener)
    {
        sizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // The superclass runs first, so the listener sees the frame already at w by h; on a first
        // layout, oldw and oldh arrive as 0.
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangedListener != null)
        {
            sizeChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }
}
