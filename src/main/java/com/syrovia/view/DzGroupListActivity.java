/*
 * Activity with a list and a segment control that hands its views and events to a
 * GroupListDelegate passed in as its Listener. start stores the listener through the base class
 * hand-off; onCreate inflates activity_grouplist_ios and, if the listener is a GroupListDelegate,
 * gives it the activity, list view and segment view. Title option clicks and segment changes are
 * then forwarded to that delegate; any other listener type gets only the base Listener hooks.
 */
package com.syrovia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.syrovia.view.ios.IOSSegmentView;
import com.syrovia.view.ios.IOSStyleView;

@SuppressLint("HandlerLeak")
public class DzGroupListActivity extends DzActivity implements IOSStyleView.OnChangedListener
{
    protected DzListView      listView;
    protected IOSSegmentView  segmentView;

    @Override
    public void onTitleOptionClick(View v)
    {
        super.onTitleOptionClick(v);
        if (listener instanceof GroupListDelegate)
        {
            ((GroupListDelegate) listener).onTitleOptionClick(v);
        }
    }

    @Override
    public void onTitleOption2Click(View v)
    {
        super.onTitleOption2Click(v);
        if (listener instanceof GroupListDelegate)
        {
            ((GroupListDelegate) listener).onTitleOption2Click(v);
        }
    }

    public static void start(Context context, Listener listener)
    {
        startActivityWithListener(DzGroupListActivity.class, context, listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_grouplist_ios);

        listView = (DzListView) findViewById(R.id.lv_listview);

        segmentView = (IOSSegmentView) findViewById(R.id.lv_group);
        segmentView.setOnChangedListener(this);

        // The fields are set in onCreate, before the base onPostCreate calls
        // listener.onPostCreate, so the delegate can already use them there.
        if (listener instanceof GroupListDelegate)
        {
            ((GroupListDelegate) listener).hostActivity = this;
            ((GroupListDelegate) listener).listView = listView;
            ((GroupListDelegate) listener).segmentView = segmentView;
        }
    }

    @Override
    public void onChanged(View view, int index, int position, IOSStyleView.OnChangeType type)
    {
        if (listener instanceof GroupListDelegate)
        {
            ((GroupListDelegate) listener).onChanged(view, index, position, type);
        }
    }
}
