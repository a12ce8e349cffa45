package com.syrovia.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public class KeyboardHelper
{
    // The view takes the focus first, since the keyboard types into the focused view.
    public static void showSoftInput(View view)
    {
        InputMethodManager imm = getManager(view);
        if (imm != null)
        {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(View view)
    {
        InputMethodManager imm = getManager(view);
        if (imm != null)
        {
            // The token names the window, so any view in it will do. Flags 0 hide the keyboard
            // however it was shown.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Hides the keyboard of whatever view has the focus, or of the window when none has.
    public static void hideActivitySoftInput(Activity activity)
    {
        if (activity == null)
        {
            return;
        }
        View view = activity.getCurrentFocus();
        // The decor view belongs to the window, so its token is there even when no view has the
        // focus.
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    private static InputMethodManager getManager(View view)
    {
        // A null view gives a null manager, so both callers then do nothing.
        return view == null ? null : (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
