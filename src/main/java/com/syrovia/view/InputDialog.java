package com.syrovia.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * A dialog asking for one value in an EditText. OK asks the OnConfirmListener, and the dialog
 * stays open while the listener returns false.
 */
public class InputDialog
{
    // The value asked for: an identifying key, the initial text, the field's hint and, when
    // positive, the maximum number of characters.
    public static class InputItem
    {
        public final Object       key;
        public final String       value;
        public final CharSequence hint;
        public final int          maxLength;

        public InputItem(Object key, String value, CharSequence hint)
        {
            // A maxLength of 0 leaves the field without a length limit.
            this(key, value, hint, 0);
        }

        public InputItem(Object key, String value, CharSequence hint, int maxLength)
        {
            this.key = key;
            this.value = value;
            this.hint = hint;
            this.maxLength = maxLength;
        }
    }

    public static abstract class OnConfirmListener
    {
        // True accepts the input and closes the dialog.
        public abstract boolean onConfirm(InputDialog dlg);
    }

    /**
     * Public so the OnConfirmListener can read the entered value through dlg.editText.
     */
    public final EditText       editText;
    protected final AlertDialog dialog;

    protected InputDialog(Context context, int titleRes, int messageRes, InputItem item, final OnConfirmListener listener)
    {
        editText = new EditText(context);
        editText.setSingleLine(true);
        if (item != null)
        {
            // Zero or negative adds no filter, so any length is accepted.
            if (item.maxLength > 0)
            {
                editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(item.maxLength) });
            }
            editText.setText(item.value);
            editText.setHint(item.hint);
            // With the initial text selected, the first keystroke replaces it.
            editText.selectAll();
        }
        // The frame gives the field the dialog's side margins.
        FrameLayout frame = new FrameLayout(context);
        // 20 dp on each side, e.g. 40 px at density 2.0.
        int pad = ViewUtils.dp(context, 20);
        frame.setPadding(pad, 0, pad, 0);
        frame.addView(editText);
        // A null message leaves out the message area. The positive button gets its real listener
        // after show.
        dialog = new AlertDialog.Builder(context).setTitle(titleRes).setView(frame)
                                                 .setMessage(messageRes != 0 ? context.getText(messageRes) : null)
                                                 .setPositiveButton(R.string.str_ok, null)
                                                 .setNegativeButton(R.string.str_cancel, null).create();
        // Opens the keyboard together with the dialog, so the user can type at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Must come before getButton: an AlertDialog builds its buttons only when shown, so
        // getButton would return null earlier.
        dialog.show();
        // Replaces the builder's click handling, which would always close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // A null listener accepts any input.
                if (listener == null || listener.onConfirm(InputDialog.this))
                {
                    dialog.dismiss();
                }
            }
        });
    }

    // messageRes is a note shown above the field (0 for none); checking the value is the
    // listener's job.
    public static InputDialog show(Context context, int titleRes, int messageRes, InputItem item, OnConfirmListener listener)
    {
        // The dialog is already showing when this returns.
        return new InputDialog(context, titleRes, messageRes, item, listener);
    }
}
