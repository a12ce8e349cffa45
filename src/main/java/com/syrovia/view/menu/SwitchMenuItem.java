/*
 * Keeps the switch state in the entry, not the view: getView copies checked onto the switch, and a
 * row click flips checked and rebinds the row through refreshView.
 */
package com.syrovia.view.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.syrovia.ui.resource.R;

/**
 * A row with an on/off switch; a click on the row flips it.
 */
public class SwitchMenuItem extends BaseMenuItem
{
    private boolean checked;

    public SwitchMenuItem(Object title, boolean checked)
    {
        super(title);
        this.checked = checked;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_switchervalue;
    }

    @Override
    protected View getView(View convertView, ViewGroup parent)
    {
        View view = super.getView(convertView, parent);
        if (view != null)
        {
            View switcher = view.findViewById(R.id.listitem_switcher);
            if (switcher instanceof CompoundButton)
            {
                ((CompoundButton) switcher).setChecked(checked);
            }
        }
        return view;
    }

    @Override
    public void onClick(View view)
    {
        // Only the field changes here; refreshView puts it on the switch, and does nothing if the
        // row view now shows another entry.
        checked = !checked;
        refreshView();
    }
}
