package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syrovia.ui.resource.R;
import com.syrovia.view.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects menu rows in groups. A group starts with a header row (a gap, and the header text when
 * one is given) and ends with a footer row (the footer hint when one is given). Rows added outside
 * a group are listed as they are.
 */
public class ItemsBuilder
{
    /**
     * Rows in order, with a GroupEdge row before and after each group. Never holds null.
     */
    private final List<MenuEntry> items = new ArrayList<MenuEntry>();
    private boolean groupOpen;

    public void beginGroup()
    {
        beginGroup(null);
    }

    // A group still open is closed first, so groups never nest.
    public void beginGroup(Object header)
    {
        if (groupOpen)
        {
            endGroup();
        }
        // The header and footer rows use different layouts, so MenuAdapter gives each its own view
        // type.
        items.add(new GroupEdge(header, R.layout.layout_item_list_header_ios, R.id.ioslv_header_hint));
        groupOpen = true;
    }

    public void endGroup()
    {
        endGroup(null);
    }

    /**
     * Adds a footer row even when no group is open, so an unmatched call produces a footer of its
     * own.
     */
    public void endGroup(Object footer)
    {
        items.add(new GroupEdge(footer, R.layout.layout_item_list_footer_ios, R.id.ioslv_footer_hint));
        groupOpen = false;
    }

    // Null rows (a property without a menu row) are skipped.
    public void add(MenuEntry item)
    {
        if (item != null)
        {
            items.add(item);
        }
    }

    // Closes a group left open; calling it again changes nothing.
    public void finish()
    {
        if (groupOpen)
        {
            endGroup();
        }
    }

    // A copy of the rows so far, headers and footers included.
    public List<MenuEntry> getItems()
    {
        return new ArrayList<MenuEntry>(items);
    }

    /**
     * Closes any open group first, so a group left open still gets its footer. The builder stays
     * usable, and calling build again gives a new adapter with the same rows.
     */
    public MenuAdapter build()
    {
        finish();
        MenuAdapter menu = new MenuAdapter();
        menu.setItems(this);
        return menu;
    }

    // The row that opens or closes a group, with its optional header or footer text.
    private static final class GroupEdge extends MenuEntry
    {
        private final Object text;
        private final int layoutId;
        private final int textId;

        GroupEdge(Object text, int layoutId, int textId)
        {
            this.text = text;
            this.layoutId = layoutId;
            this.textId = textId;
        }

        @Override
        protected int getLayoutId()
        {
            return layoutId;
        }

        @Override
        protected boolean isEnabled()
        {
            return false;
        }

        @Override
        protected View getView(View convertView, ViewGroup parent)
        {
            View view = obtainView(convertView, parent, getLayoutId());
            if (view != null)
            {
                TextView hint = (TextView) view.findViewById(textId);
                hint.setVisibility(ViewUtils.setText(hint, text) ? View.VISIBLE : View.GONE);
            }
            return view;
        }
    }
}
