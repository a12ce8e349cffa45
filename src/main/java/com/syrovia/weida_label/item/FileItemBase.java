package com.syrovia.weida_label.item;

import com.syrovia.ui.resource.R;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.weida_label.model.User;

/**
 * A row bound to one user: the user name as the title and the phone as the value. Subclasses
 * decide what a click does.
 */
public class FileItemBase extends BaseMenuItem
{
    public FileItemBase(User.UserInfo userInfo)
    {
        // FLAG_DATA keeps userInfo as data, not as the title. getTitle and getValue read from it
        // and show nothing when it is null.
        super(null, userInfo, null, FLAG_DATA);
    }

    public User.UserInfo getData()
    {
        return (User.UserInfo) data;
    }

    @Override
    protected Object getTitle()
    {
        return getData() != null ? getData().username : null;
    }

    @Override
    protected Object getValue()
    {
        return getData() != null ? getData().userPhone : null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_userinfo_ios;
    }
}
