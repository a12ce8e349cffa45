/*
 * Builds a white panel with a bold title, a single-choice list and a Cancel button, and reports
 * what happened through the two callbacks. push hands the chooser to an activity's showPopup.
 * onCreateView builds the panel anew from the fields set at construction. Both the row click and
 * cancel call dismiss before their callback, so the callback runs with the popup already gone. The
 * title and every row go through ResourcesHolder.getText against the activity's Resources.
 */
package com.syrovia.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup with a title and a single-choice list. Picking a row closes it and calls
 * onItemSelected; Cancel or back closes it and calls onCancelled.
 */
public abstract class ListChooser extends DzPopupViews.PopupItem
{
    protected final DzActivity host;
    protected final Object     title;
    protected final Iterable<?> items;
    /**
     * The row shown checked on opening; a value below 0, or not below the row count, leaves every
     * row unchecked.
     */
    protected final int        selectedIndex;

    // Items are string ids (Integer) or objects shown through toString(); null is an empty list.
    public ListChooser(DzActivity host, Object title, Iterable<?> items, int selectedIndex)
    {
        this.host = host;
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
    }

    /**
     * index is the row's position in the order in which items iterates, since the row texts are
     * filled in that order.
     */
    public abstract void onItemSelected(int index);

    public void onCancelled()
    {}

    // Shows the chooser on the given activity, or on the host when that is null.
    public boolean push(DzActivity activity)
    {
        // False when both activity and host are null, or when showPopup returns false.
        DzActivity a = activity != null ? activity : host;
        return a != null && a.showPopup(this);
    }

    @Override
    public boolean onBackPressed()
    {
        // Back always closes the chooser and returns true, so the activity does nothing more with
        // that press.
        cancel();
        return true;
    }

    protected void cancel()
    {
        dismiss();
        onCancelled();
    }

    @Override
    protected View onCreateView(DzActivity activity, ViewGroup parent)
    {
        // Base spacing is 16 dp: at density 2 that is 32 px, so the bottom padding and the title's
        // gap are 16 px and the outer margins 48 px.
        int pad = ViewUtils.dp(activity, 16);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setPadding(0, pad, 0, pad / 2);

        TextView titleView = new TextView(activity);
        titleView.setText(ResourcesHolder.getText(activity.getResources(), title));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.BLACK);
        titleView.setPadding(pad, 0, pad, pad / 2);
        panel.addView(titleView);

        List<CharSequence> texts = new ArrayList<CharSequence>();
        if (items != null)
        {
            for (Object item : items)
            {
                // A null item, or the id 0, becomes a null text.
                texts.add(ResourcesHolder.getText(activity.getResources(), item));
            }
        }
        ListView listView = new ListView(activity);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<CharSequence>(activity, android.R.layout.simple_list_item_single_choice, texts));
        // Keeps setItemChecked within the list; e.g. with 3 rows, an index of 3 checks nothing.
        if (selectedIndex >= 0 && selectedIndex < texts.size())
        {
            listView.setItemChecked(selectedIndex, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parentView, View view, int position, long id)
            {
                dismiss();
                onItemSelected(position);
            }
        });
        // Weight 1 lets a long list shrink so that the Cancel button stays on screen.
        panel.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.END;
        // Cancel sits at the panel's end edge, pulled in by half the base spacing.
        lp.rightMargin = pad / 2;
        panel.addView(newCancelButton(activity), lp);

        FrameLayout.LayoutParams plp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // Margins of one and a half times the base spacing keep the panel off the edges, and the
        // CENTER gravity of these FrameLayout params centres it.
        plp.setMargins(pad * 3 / 2, pad * 3 / 2, pad * 3 / 2, pad * 3 / 2);
        panel.setLayoutParams(plp);
        return panel;
    }
}
