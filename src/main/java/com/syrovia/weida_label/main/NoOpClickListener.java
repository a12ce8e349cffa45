/*
 * Dialog button listener whose click handler does nothing. It only holds an EditorActivity
 * reference.
 */
package com.syrovia.weida_label.main;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener
{
    final EditorActivity activity;

    NoOpClickListener(EditorActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
