package com.syrovia.weida_label.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * Finds views in a view tree, and a list's rows by the text of one of their views.
 */
final class Views
{
    /** The first view of the tree, depth first, that matches. */
    static View find(View view, Predicate<View> match)
    {
        if (match.test(view))
            return view;
        // Only a ViewGroup is searched below, so a plain view ends the search at itself.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null)
                return found;
        }
        return null;
    }

    static View findByText(View view, String text)
    {
        return find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** The index of the row whose view textId shows text, or -1. */
    static int rowOf(ListView list, int textId, String text)
    {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
        {
            // Each row is built anew from the adapter, so rows off screen are seen too.
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            if (name != null && text.equals(name.getText().toString()))
                return i;
        }
        return -1;
    }

    /** The texts of the rows' views textId that are shown. */
    static List<String> rows(ListView list, int textId)
    {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
        {
            TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(textId);
            // Hidden views are skipped, so a list here can be shorter than the adapter. rowOf
            // ignores visibility and keeps the adapter's indices.
            if (name != null && name.getVisibility() == View.VISIBLE)
                names.add(name.getText().toString());
        }
        return names;
    }

    /** Taps the row whose view textId shows text. */
    static void click(ListView list, int textId, String text)
    {
        int row = rowOf(list, textId, text);
        // Fails the test with the text that has no row.
        if (row < 0)
            throw new AssertionError(text);
        // The row index serves as both position and id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }
}
