package com.syrovia.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * The shared host of list screens: a title and one list. The screen's logic is the
 * ListViewController handed to start().
 */
public class DzListViewActivity extends DzActivity
{
    protected DzListView listView;

    public static void start(Context context, ListViewController controller)
    {
        // The controller is passed on as this activity's listener.
        startActivityWithListener(DzListViewActivity.class, context, controller);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_listview_ios);

        // The layout must hold a DzListView with this id; the cast fails otherwise.
        listView = (DzListView) findViewById(R.id.lv_listview);

        // The controller gets the activity and the list after super.onCreate has assigned the
        // listener, and before onPostCreate, where the controller builds its rows.
        if (listener instanceof ListViewController)
        {
            ((ListViewController) listener).hostActivity = this;
            ((ListViewController) listener).listView = listView;
        }
    }

    @Override
    public void onTitleOptionClick(View v)
    {
        // The base handling runs first, then the controller's.
        super.onTitleOptionClick(v);
        // Any other listener gets only the base handling.
        if (listener instanceof ListViewController)
        {
            ((ListViewController) listener).onTitleOptionClick(v);
        }
    }

    @Override
    public void onTitleOption2Click(View v)
    {
        super.onTitleOption2Click(v);
        if (listener instanceof ListViewController)
        {
            ((ListViewController) listener).onTitleOption2Click(v);
        }
    }
}
