package com.syrovia.view;

import android.view.View;

import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuAdapter;
import com.syrovia.view.menu.MenuEntry;

import java.util.List;

/**
 * The logic of a list screen hosted by DzListViewActivity (or DzGroupListActivity): the host hands
 * over itself and its list in onCreate, then forwards its lifecycle and title clicks here. A result
 * given with hostActivity.finishOk reaches the caller's listener through DelegatingListener.onOk.
 */
public class ListViewController extends DzActivity.DelegatingListener
{
    // The host activity, set by the host before onPostCreate.
    public DzActivity hostActivity;
    /**
     * Set by the host. Until then setItems only fills the adapter.
     */
    protected DzListView listView;
    // The caller's listener. Rows are only picked as a result when someone waits for it.
    protected final DzActivity.Listener resultListener;

    private final MenuAdapter menu = new MenuAdapter();

    public ListViewController(DzActivity.Listener next)
    {
        super(next);
        // The same listener that goes to super as the next one.
        this.resultListener = next;
    }

    protected void setItems(List<MenuEntry> items)
    {
        menu.setEntries(items);
        showMenu();
    }

    protected void setItems(ItemsBuilder builder)
    {
        // The builder is finished before the adapter reads it.
        builder.finish();
        menu.setItems(builder);
        showMenu();
    }

    /**
     * The last step of building a menu: a subclass adds its own rows and then calls super, which
     * finishes the builder and shows it.
     */
    protected void addExtraItems(ItemsBuilder items)
    {
        setItems(items);
    }

    protected void onTitleOptionClick(View v)
    {
    }

    protected void onTitleOption2Click(View v)
    {
    }

    // The adapter goes to the list on the first update, since the host sets listView directly.
    private void showMenu()
    {
        // With no list yet the entries stay in the adapter; the next setItems after listView is
        // set attaches it.
        if (listView == null)
        {
            return;
        }
        // The adapter is attached once; later updates refresh the list instead of attaching it
        // again.
        if (listView.getAdapter() != menu)
        {
            listView.setAdapter(menu);
        }
        else
        {
            listView.refresh();
        }
    }
}
