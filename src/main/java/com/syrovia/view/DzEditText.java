package com.syrovia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The project's EditText, used by layouts under its own class name.
 */
public class DzEditText extends EditText
{
    public DzEditText(Context context)
    {
        super(context);
    }

    /**
     * The constructor the layout inflater calls; layouts that name this class need it.
     */
    public DzEditText(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public DzEditText(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
}
