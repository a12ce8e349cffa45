package com.syrovia.view;

import android.content.Context;
import android.os.Bundle;

/**
 * Lists the printers found and connects the tapped one.
 */
public class PrinterListActivity extends DzActivity
{
    /** listener may be null. */
    public static void start(Context context, DzActivity.Listener listener)
    {
        startActivityWithListener(PrinterListActivity.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // TODO(print): list the printers (layout_item_printer rows), connect the tapped one and
        // close.
    }
}
