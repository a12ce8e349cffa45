/*
 * Draws a bordered row of equal-width TextView buttons and tracks which one is selected.
 * setGroupButtons rebuilds the buttons and clears the selection, while setSelectedIndex and
 * setButtonEnabled change the state from code. A click goes through ButtonClickListener to
 * onButtonClick. Every change ends in updateButtons, which restyles all buttons from selectedIndex
 * and their enabled state. Only the click path calls notifyChanged.
 */
package com.syrovia.view.ios;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.syrovia.ui.resource.R;
import com.syrovia.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of segment buttons of which one is selected, like the iOS segmented control. The buttons
 * are built in code from one string with the titles separated by '|'. A disabled button cannot be
 * selected; disabling the selected button leaves no selection (-1).
 */
public class IOSSegmentView extends IOSStyleView
{
    /**
     * Kept in the same order as the titles and the child views, so a position here is the index
     * reported to the listener and taken by the setters.
     */
    private final List<TextView> buttons = new ArrayList<TextView>();
    /**
     * Either -1 or the index of an enabled button; every setter and the click path keep it so.
     */
    private int selectedIndex = -1;

    public IOSSegmentView(Context context)
    {
        super(context);
        init();
    }

    public IOSSegmentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    private void init()
    {
        setOrientation(HORIZONTAL);

        GradientDrawable border = new GradientDrawable();
        // The border is the normal background with a 1 dp stroke in the selected colour and 4 dp
        // corners; the 1 dp padding keeps the buttons inside the stroke.
        border.setColor(getColor(R.color.iOS_segmentBackgroundNormal));
        border.setStroke(dp(1), getColor(R.color.iOS_segmentBackgroundSelected));
        border.setCornerRadius(dp(4));
        setBackground(border);
        int inset = dp(1);
        setPadding(inset, inset, inset, inset);

        GradientDrawable divider = new GradientDrawable();
        divider.setColor(getColor(R.color.iOS_segmentBackgroundSelected));
        // Only the 1 dp width counts, since a horizontal LinearLayout draws the divider over the
        // row's height.
        divider.setSize(dp(1), 1);
        setDividerDrawable(divider);
        // Dividers go only between buttons, none before the first or after the last.
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Replaces the buttons with one button per '|'-separated title; no button is selected after.
     */
    public void setGroupButtons(CharSequence titles)
    {
        removeAllViews();
        buttons.clear();
        selectedIndex = -1;

        // Limit -1 keeps empty trailing parts: "A|B|" gives three buttons, the last untitled,
        // while null or empty text gives none.
        String[] parts = TextUtils.isEmpty(titles) ? new String[0] : titles.toString().split("\\|", -1);
        for (int i = 0; i < parts.length; i++)
        {
            TextView button = new TextView(getContext());
            button.setText(parts[i].trim());
            button.setGravity(Gravity.CENTER);
            button.setSingleLine(true);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            button.setPadding(dp(4), dp(6), dp(4), dp(6));
            // Each listener holds its own index i, which is how a click knows its position.
            button.setOnClickListener(new ButtonClickListener(i));
            // Width 0 with weight 1 gives every button an equal share of the row.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            buttons.add(button);
        }
        updateButtons();
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    /**
     * Selects a button without telling the listener. An index out of range or of a disabled
     * button clears the selection.
     */
    public void setSelectedIndex(int index)
    {
        // E.g. with three buttons, 5 gives -1, and so does 1 when button 1 is disabled.
        selectedIndex = isSelectable(index) ? index : -1;
        updateButtons();
    }

    public void setButtonEnabled(int index, boolean enabled)
    {
        if (index < 0 || index >= buttons.size())
        {
            // An index out of range is ignored, with no restyle.
            return;
        }
        buttons.get(index).setEnabled(enabled);
        // Enabling never selects; disabling a button other than the selected one keeps the
        // selection.
        if (!enabled && index == selectedIndex)
        {
            selectedIndex = -1;
        }
        updateButtons();
    }

    private boolean isSelectable(int index)
    {
        return index >= 0 && index < buttons.size() && buttons.get(index).isEnabled();
    }

    // Selected: filled; enabled: outlined with a pressed shade; disabled: greyed text.
    private void updateButtons()
    {
        int count = buttons.size();
        for (int i = 0; i < count; i++)
        {
            TextView button = buttons.get(i);
            // Each pass gives every button a new drawable, so the styles follow the current state
            // whatever they were before.
            if (i == selectedIndex)
            {
                GradientDrawable fill = new GradientDrawable();
                fill.setColor(getColor(R.color.iOS_segmentBackgroundSelected));
                fill.setCornerRadii(cornerRadii(i, count));
                button.setBackground(fill);
                button.setTextColor(getColor(R.color.iOS_segmentForegroundSelected));
            }
            else
            {
                StateListDrawable states = new StateListDrawable();
                // The pressed shade needs both pressed and enabled. The empty state set matches
                // anything, so it must stay last, because StateListDrawable uses the first
                // matching entry.
                states.addState(new int[] { android.R.attr.state_pressed, android.R.attr.state_enabled },
                        new ColorDrawable(getColor(R.color.iOS_segmentBackgroundPressed)));
                states.addState(new int[0], new ColorDrawable(Color.TRANSPARENT));
                button.setBackground(states);
                button.setTextColor(getColor(button.isEnabled() ? R.color.iOS_segmentForegroundNormal : R.color.iOS_segmentForegroundDisabled));
            }
        }
    }

    // Only the outer corners of the first and the last button are rounded, to follow the border.
    private float[] cornerRadii(int index, int count)
    {
        // 3 dp is the border's 4 dp radius less the 1 dp inset. The pairs run top-left, top-right,
        // bottom-right, bottom-left; e.g. with 3 buttons, index 0 rounds its left pairs, index 2
        // its right pairs and index 1 none, while a single button rounds all four.
        float r = dp(3);
        float left = (index == 0) ? r : 0;
        float right = (index == count - 1) ? r : 0;
        return new float[] { left, left, right, right, right, right, left, left };
    }

    private void onButtonClick(View button, int index)
    {
        // A second click on the selected button, or a click on a disabled one, changes nothing and
        // reports nothing.
        if (index == selectedIndex || !isSelectable(index))
        {
            return;
        }
        // previous is -1 when nothing was selected; it reaches the listener as position.
        int previous = selectedIndex;
        selectedIndex = index;
        updateButtons();
        // The listener is told after the state and styles are updated, so it already reads the new
        // index.
        notifyChanged(button, index, previous, OnChangeType.Selected);
    }

    @SuppressWarnings("deprecation")
    private int getColor(int resId)
    {
        return getResources().getColor(resId);
    }

    private int dp(int value)
    {
        return ViewUtils.dp(getContext(), value);
    }

    private class ButtonClickListener implements OnClickListener
    {
        private final int index;

        ButtonClickListener(int index)
        {
            this.index = index;
        }

        @Override
        public void onClick(View v)
        {
            onButtonClick(v, index);
        }
    }
}
