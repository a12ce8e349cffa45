/*
 * Dialog button listener that runs its action on every click, whichever button was pressed. The
 * action is run with no null check, so it must be non-null.
 */
package com.syrovia.weida_label.main;

import android.content.DialogInterface;

class RunOnClickListener implements DialogInterface.OnClickListener
{
    final EditorActivity activity;
    private final Runnable action;

    RunOnClickListener(EditorActivity activity, Runnable action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        action.run();
    }
}
