package com.syrovia.view;

import android.view.View;

import com.syrovia.view.ios.IOSSegmentView;
import com.syrovia.view.ios.IOSStyleView;

/**
 * A list screen with a row of group buttons above the list, hosted by DzGroupListActivity. The
 * selected button picks the group the list shows.
 */
public class GroupListDelegate extends ListViewController
{
    /**
     * Only getSelectedIndex accepts a null segmentView; the other setters need it set first.
     */
    protected IOSSegmentView segmentView;

    public GroupListDelegate(DzActivity.Listener next)
    {
        super(next);
    }

    // Called by the host when the user selects another group button.
    public void onChanged(View view, int index, int position, IOSStyleView.OnChangeType type)
    {
        onSelectionChanged(view, index, position, type);
    }

    /**
     * Empty by default. index is the button now selected and position the one selected before (-1
     * for none).
     */
    protected void onSelectionChanged(View button, int index, int position, IOSStyleView.OnChangeType type)
    {
    }

    // The button titles are one string resource, separated by '|'.
    protected void setGroupButtons(int stringResId)
    {
        segmentView.setGroupButtons(segmentView.getResources().getString(stringResId));
    }

    // Selecting from code does not call onSelectionChanged.
    protected void setSelectedIndex(int index)
    {
        segmentView.setSelectedIndex(index);
    }

    // -1 when no button is selected, e.g. after the selected button was disabled.
    public int getSelectedIndex()
    {
        return segmentView != null ? segmentView.getSelectedIndex() : -1;
    }

    protected void setButtonEnabled(int index, boolean enabled)
    {
        // Disabling the selected button clears the selection without calling onSelectionChanged.
        segmentView.setButtonEnabled(index, enabled);
    }
}
