package com.syrovia.view.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syrovia.ui.resource.R;

/**
 * One row of a MenuAdapter list. Each entry builds its own row view; the row keeps a reference to the
 * entry it shows, so a click on the row (or on a view inside it) can find the entry again.
 */
public abstract class MenuEntry
{
    // Kept in each row view under the key R.id.listview_item. The layout id lets a recycled row be
    // reused only for a row of the same layout.
    static final class RowTag
    {
        final int layoutId;
        /**
         * Not final, because the same row view is rebound to whichever entry it shows next.
         */
        MenuEntry entry;

        RowTag(int layoutId)
        {
            this.layoutId = layoutId;
        }
    }

    // The row view last built for this entry, refreshed in place when the entry changes.
    private View itemView;

    /**
     * The entry shown by the row that contains view (view itself or one of its parents), or null.
     */
    public static MenuEntry fromView(View view)
    {
        // Walks up from a view inside the row, such as a button, to the first view whose RowTag
        // has an entry. Stops at the top of the view tree.
        View v = view;
        while (v != null)
        {
            Object tag = v.getTag(R.id.listview_item);
            if (tag instanceof RowTag && ((RowTag) tag).entry != null)
            {
                return ((RowTag) tag).entry;
            }
            ViewParent parent = v.getParent();
            v = (parent instanceof View) ? (View) parent : null;
        }
        return null;
    }

    /**
     * The layout the row is inflated from; MenuAdapter gives rows of one layout the same view type.
     */
    protected abstract int getLayoutId();

    /**
     * Builds (or rebinds convertView into) this entry's row. May return null when the row cannot
     * be built.
     */
    protected abstract View getView(View convertView, ViewGroup parent);

    // Group headers, footers and read-only rows cannot be clicked.
    protected boolean isEnabled()
    {
        return true;
    }

    /**
     * convertView when it was inflated from layoutId, otherwise a new row inflated from it. The
     * row is bound to this entry either way.
     */
    protected View obtainView(View convertView, ViewGroup parent, int layoutId)
    {
        View view = null;
        // Layout id 0 marks a tag made by attachView, so such rows are never reused by layout.
        if (convertView != null && layoutId != 0)
        {
            Object tag = convertView.getTag(R.id.listview_item);
            if (tag instanceof RowTag && ((RowTag) tag).layoutId == layoutId)
            {
                view = convertView;
            }
        }
        if (view == null)
        {
            if (parent == null || layoutId == 0)
            {
                return null;
            }
            // Inflated with attachToRoot false, because the list adds the row itself; parent only
            // supplies the layout params.
            view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            view.setTag(R.id.listview_item, new RowTag(layoutId));
        }
        attachView(view);
        return view;
    }

    // Marks view as the row of this entry; a row built without obtainView gets a tag of its own.
    void attachView(View view)
    {
        Object tag = view.getTag(R.id.listview_item);
        if (!(tag instanceof RowTag))
        {
            tag = new RowTag(0);
            view.setTag(R.id.listview_item, tag);
        }
        ((RowTag) tag).entry = this;
        itemView = view;
    }

    /**
     * Rebinds the row after the entry's content changed, unless the row has been recycled for
     * another entry meanwhile.
     */
    protected void refreshView()
    {
        // Checked against fromView, not just itemView. After recycling, the tag names the new
        // entry, and rebinding here would put this entry's content in another entry's row.
        if (itemView != null && fromView(itemView) == this)
        {
            ViewParent parent = itemView.getParent();
            getView(itemView, (parent instanceof ViewGroup) ? (ViewGroup) parent : null);
        }
    }
}
