package com.syrovia.view.menu;

import com.syrovia.ui.resource.R;

/**
 * A row that is a command (log out, refresh): its title is centred like a button, without a
 * value. Subclasses override onClick.
 */
public class ActionMenuItem extends BaseMenuItem
{
    /**
     * Built with no icon, no value and no flags, so the row stays clickable.
     */
    public ActionMenuItem(Object title)
    {
        super(title);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_text_button;
    }
}
