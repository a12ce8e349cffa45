package com.syrovia.weida_label.item;

import com.syrovia.ui.resource.R;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.weida_label.manager.FontManager;

/**
 * A font row: the font name and its status (available, to download, downloading). A new status
 * redraws the row in place.
 */
public class FontStatusItem extends BaseMenuItem
{
    private FontManager.FontStatusInfo status;

    public FontStatusItem(String fontName)
    {
        super(fontName);
    }

    public FontManager.FontStatusInfo getStatus()
    {
        return status;
    }

    public void setStatus(FontManager.FontStatusInfo status)
    {
        this.status = status;
        // setValue redraws the row, so the status text changes in place. An unknown status clears
        // the value and hides it.
        setValue(statusText(status));
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_fontinfo_ios;
    }

    // A string id for the status, or null when the status is unknown.
    private static Integer statusText(FontManager.FontStatusInfo status)
    {
        if (status == null || status.fontStatus == null)
        {
            return null;
        }
        switch (status.fontStatus)
        {
        case IsAvailable:
            // Returned as an Integer so ViewUtils treats it as a string id and not as a number to
            // print.
            return Integer.valueOf(R.string.info_isavailable);
        case NotDownloaded:
            return Integer.valueOf(R.string.str_download);
        case Downloading:
            return Integer.valueOf(R.string.dzview_msg_downloading);
        default:
            return null;
        }
    }
}
