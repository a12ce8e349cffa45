package com.syrovia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.Button;

/**
 * Message and question dialogs. Titles and messages are string ids (Integer) or any other object
 * shown through toString().
 */
public class DialogHelper
{
    // For a button that only closes the dialog.
    public static final OnClickListener defaultListener = new OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            // One shared instance; it keeps no state.
            dialog.dismiss();
        }
    };

    /**
     * Shows a dialog with a button for each non-null listener: OK (positive), No (neutral) and
     * Cancel (negative) until setButtonText renames them.
     */
    public static AlertDialog show(Context context, Object title, Object message, OnClickListener positive, OnClickListener neutral, OnClickListener negative)
    {
        // A button exists only for a non-null listener; with all three null the dialog has none.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(ResourcesHolder.getText(context.getResources(), title));
        builder.setMessage(ResourcesHolder.getText(context.getResources(), message));
        if (positive != null)
        {
            builder.setPositiveButton(R.string.str_ok, positive);
        }
        if (neutral != null)
        {
            // The neutral slot carries No, so a three-way question reads OK, No, Cancel.
            builder.setNeutralButton(R.string.str_no, neutral);
        }
        if (negative != null)
        {
            builder.setNegativeButton(R.string.str_cancel, negative);
        }
        AlertDialog dialog = builder.create();
        // Shown before returning, so setButtonText can find its buttons.
        dialog.show();
        return dialog;
    }

    // A message dialog when cancel is null, a question with OK and Cancel otherwise.
    public static AlertDialog showConfirm(Context context, Object title, Object message, OnClickListener ok, OnClickListener cancel)
    {
        // A message dialog still needs a button to close it.
        return show(context, title, message, ok != null ? ok : defaultListener, null, cancel);
    }

    // A question with OK and Cancel; a null cancel only closes it.
    public static AlertDialog showQuery(Context context, Object title, Object message, OnClickListener ok, OnClickListener cancel)
    {
        // A null ok leaves only the Cancel button.
        return show(context, title, message, ok, null, cancel != null ? cancel : defaultListener);
    }

    // Works on a shown dialog (show() returns one), whose buttons exist by then.
    public static void setButtonText(AlertDialog dialog, int which, int textRes)
    {
        // which is one of DialogInterface.BUTTON_POSITIVE, BUTTON_NEUTRAL or BUTTON_NEGATIVE. A
        // button the dialog lacks gives null, and nothing changes.
        Button button = dialog != null ? dialog.getButton(which) : null;
        if (button != null)
        {
            button.setText(textRes);
        }
    }
}
