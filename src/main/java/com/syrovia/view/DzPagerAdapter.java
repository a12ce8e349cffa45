package com.syrovia.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager adapter over a list of ready-made page views. Views may be added and removed later;
 * notifyDataSetChanged() then makes the pager drop the removed ones.
 */
public class DzPagerAdapter extends PagerAdapter
{
    /**
     * List order is page order.
     */
    protected final List<View> views = new ArrayList<View>();

    public void addView(View view)
    {
        views.add(view);
    }

    public void removeView(View view)
    {
        // Removes the first occurrence only. Call notifyDataSetChanged afterwards so the pager
        // drops the page.
        views.remove(view);
    }

    public boolean containsView(View view)
    {
        return views.contains(view);
    }

    @Override
    public int getCount()
    {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Each page's key object is its view.
        return view == object;
    }

    // A page view may still sit in the layout that declared it; it is moved into the pager.
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View view = views.get(position);
        // A view already in the pager is not added again, since addView throws for a view that has
        // a parent.
        if (view.getParent() != container)
        {
            if (view.getParent() instanceof ViewGroup)
            {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        // The view leaves the pager but stays in the list, so the page can be built again.
        container.removeView((View) object);
    }

    // Removed views report POSITION_NONE, so the pager destroys their pages.
    @Override
    public int getItemPosition(Object object)
    {
        int index = views.indexOf(object);
        // Kept views report their current index, which shifts down after an earlier view is
        // removed.
        return index < 0 ? POSITION_NONE : index;
    }
}
