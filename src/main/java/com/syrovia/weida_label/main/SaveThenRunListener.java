/*
 * Dialog button listener that asks the activity to save the label first. It runs the action only
 * when saveLabel returns true, so a failed save leaves the action unrun.
 */
package com.syrovia.weida_label.main;

import android.content.DialogInterface;

class SaveThenRunListener implements DialogInterface.OnClickListener
{
    final EditorActivity activity;
    private final Runnable action;

    SaveThenRunListener(EditorActivity activity, Runnable action)
    {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if (activity.saveLabel(null))
        {
            action.run();
        }
    }
}
