package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over menu rows. Each row builds its own view; rows of one layout share a view
 * type, so the list recycles them only among themselves.
 */
public class MenuAdapter extends BaseAdapter
{
    // The list fixes the number of view types when the adapter is set, so it is a constant; rows
    // of any further layout are not recycled.
    private static final int VIEW_TYPE_COUNT = 16;

    private final List<MenuEntry> entries = new ArrayList<MenuEntry>();
    // Layout ids in the order first seen; a layout's index is its view type. It only grows, so a
    // view type never changes meaning while the adapter is set.
    private final List<Integer> layoutTypes = new ArrayList<Integer>();

    public void setEntries(List<MenuEntry> list)
    {
        // Copied first: list may be this adapter's own entries (setItems(this)).
        List<MenuEntry> copy = new ArrayList<MenuEntry>();
        if (list != null)
        {
            for (MenuEntry entry : list)
            {
                if (entry != null)
                {
                    copy.add(entry);
                }
            }
        }
        entries.clear();
        entries.addAll(copy);
        notifyDataSetChanged();
    }

    public void setItems(ItemsBuilder builder)
    {
        setEntries(builder != null ? builder.getItems() : null);
    }

    public void setItems(MenuAdapter menu)
    {
        setEntries(menu != null ? menu.entries : null);
    }

    @Override
    public int getCount()
    {
        return entries.size();
    }

    @Override
    public MenuEntry getItem(int position)
    {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return entries.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Positions double as ids, so an id only holds until setEntries replaces the rows.
        return position;
    }

    @Override
    public boolean areAllItemsEnabled()
    {
        // False because group edges and read-only rows are disabled, so the list asks isEnabled
        // for each position.
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return entries.get(position).isEnabled();
    }

    @Override
    public int getViewTypeCount()
    {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position)
    {
        Integer layoutId = Integer.valueOf(entries.get(position).getLayoutId());
        // Example: rows of layouts A, B, A get types 0, 1, 0. A seventeenth distinct layout gets
        // IGNORE_ITEM_VIEW_TYPE and its rows are never recycled.
        int type = layoutTypes.indexOf(layoutId);
        if (type < 0)
        {
            if (layoutTypes.size() >= VIEW_TYPE_COUNT)
            {
                return IGNORE_ITEM_VIEW_TYPE;
            }
            layoutTypes.add(layoutId);
            type = layoutTypes.size() - 1;
        }
        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MenuEntry entry = entries.get(position);
        View view = entry.getView(convertView, parent);
        if (view == null)
        {
            // The list needs a view for every position; a row that could not be built is empty.
            view = new View(parent.getContext());
        }
        // Bound again after getView, so the empty fallback view also points back to its entry and
        // fromView finds it.
        entry.attachView(view);
        return view;
    }
}
