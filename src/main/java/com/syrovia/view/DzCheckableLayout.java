/*
 * LinearLayout that acts as Checkable by passing setChecked, isChecked and toggle to its child
 * with id R.id.iv_checkable. When that child is missing, or the cast to Checkable throws, the
 * calls do nothing and isChecked returns false.
 */
package com.syrovia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

@SuppressLint("NewApi")
public class DzCheckableLayout extends LinearLayout implements Checkable
{
    public DzCheckableLayout(Context context)
    {
        this(context, null);
    }

    public DzCheckableLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DzCheckableLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void setChecked(boolean checked)
    {
        Checkable c = getCheckable();
        if (c != null)
        {
            c.setChecked(checked);
        }
    }

    @Override
    public boolean isChecked()
    {
        Checkable c = getCheckable();
        return c != null ? c.isChecked() : false;
    }

    @Override
    public void toggle()
    {
        Checkable c = getCheckable();
        if (c != null)
        {
            c.toggle();
        }
    }

    /**
     * Looks the child up on each call instead of caching it, so a child replaced later is still
     * found.
     */
    protected Checkable getCheckable()
    {
        try
        {
            return (Checkable) findViewById(R.id.iv_checkable);
        }
        catch (Throwable e)
        {
            return null;
        }
    }
}
