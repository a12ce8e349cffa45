package com.syrovia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.syrovia.view.menu.BaseMenuItem;

/**
 * A ListView for menu rows. A click on a row first reaches the row's BaseMenuItem.onClick, then
 * the listener set with setOnItemClickListener, if any.
 */
public class DzListView extends ListView
{
    // The caller's listener; the list keeps its own listener installed to hand clicks to the rows.
    private OnItemClickListener itemClickListener;

    public DzListView(Context context)
    {
        super(context);
        // Each constructor installs the row listener, whether the list comes from code or from a
        // layout.
        init();
    }

    public DzListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public DzListView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        // Calls super directly, since the override below only stores the caller's listener.
        super.setOnItemClickListener(new RowClickListener());
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener)
    {
        // Does not replace the row listener; null only removes the caller's.
        itemClickListener = listener;
    }

    /**
     * Redraws the rows after their entries changed.
     */
    public void refresh()
    {
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
    }

    private class RowClickListener implements OnItemClickListener
    {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            Object item = parent.getItemAtPosition(position);
            // Rows that are not BaseMenuItem skip this and reach only the caller's listener.
            if (item instanceof BaseMenuItem)
            {
                ((BaseMenuItem) item).onClick(view);
            }
            // Runs after the row's own onClick.
            if (itemClickListener != null)
            {
                itemClickListener.onItemClick(parent, view, position, id);
            }
        }
    }
}
