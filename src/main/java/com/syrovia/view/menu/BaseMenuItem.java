package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.ui.resource.R;
import com.syrovia.view.ViewUtils;

/**
 * A menu row with an optional icon, a title and an optional value (layout_item_namevalue_ios).
 * Titles and values are shown as ViewUtils shows them: an Integer is a string id, any other
 * object its toString(). A click on an enabled row reaches onClick (DzListView hands it over).
 */
public class BaseMenuItem extends MenuEntry implements View.OnClickListener
{
    // A read-only information row: shown, but not clickable.
    public static final int FLAG_READ_ONLY = 4;
    // The second constructor argument is a data object, not the title.
    public static final int FLAG_DATA = 8;

    private final Object icon;
    private final Object title;
    private final int flags;

    // The second constructor argument when FLAG_DATA is given, otherwise null.
    protected Object data;
    protected Object value;

    public BaseMenuItem(Object title)
    {
        this(null, title, null, 0);
    }

    public BaseMenuItem(Object title, Object value)
    {
        this(null, title, value, 0);
    }

    /**
     * With FLAG_DATA the title stays null and getTitle falls back to the data object. Flags are
     * bit masks and combine, e.g. FLAG_READ_ONLY | FLAG_DATA = 12 for a data row that cannot be
     * clicked.
     */
    public BaseMenuItem(Object icon, Object titleOrData, Object value, int flags)
    {
        this.icon = icon;
        this.flags = flags;
        if ((flags & FLAG_DATA) != 0)
        {
            this.title = null;
            this.data = titleOrData;
        }
        else
        {
            this.title = titleOrData;
        }
        this.value = value;
    }

    // A data row without an overriding getTitle shows its data object.
    protected Object getTitle()
    {
        return (title == null && data != null) ? data : title;
    }

    protected Object getValue()
    {
        return value;
    }

    /**
     * Redraws the row in place. A row since recycled for another entry is left alone (see
     * refreshView).
     */
    public void setValue(Object value)
    {
        this.value = value;
        refreshView();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_namevalue_ios;
    }

    @Override
    protected boolean isEnabled()
    {
        return (flags & FLAG_READ_ONLY) == 0;
    }

    @Override
    protected View getView(View convertView, ViewGroup parent)
    {
        // Null when convertView does not fit and no new row can be inflated. The adapter then
        // shows an empty view for this position.
        View view = obtainView(convertView, parent, getLayoutId());
        if (view == null)
        {
            return null;
        }

        // Each view is optional, so a subclass layout may leave out the icon or the value.
        View iconView = view.findViewById(R.id.listitem_icon_begin);
        // The icon and value views go GONE when ViewUtils sets nothing, so a row without them
        // keeps no blank space.
        if (iconView instanceof ImageView)
        {
            iconView.setVisibility(ViewUtils.setImage((ImageView) iconView, icon) ? View.VISIBLE : View.GONE);
        }
        View nameView = view.findViewById(R.id.listitem_name);
        if (nameView instanceof TextView)
        {
            ViewUtils.setText((TextView) nameView, getTitle());
        }
        View valueView = view.findViewById(R.id.listitem_value);
        if (valueView instanceof TextView)
        {
            valueView.setVisibility(ViewUtils.setText((TextView) valueView, getValue()) ? View.VISIBLE : View.GONE);
        }
        return view;
    }

    // Plain rows do nothing when clicked; action rows override this.
    @Override
    public void onClick(View view)
    {
    }
}
