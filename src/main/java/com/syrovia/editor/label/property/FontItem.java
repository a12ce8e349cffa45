/*
 * The constructor gives the row a menu item whose click opens FontListActivity with a listener.
 * When the list reports a pick, that font's name is set on each TextControl that findControls
 * returns. update shows the current control's font name as the row's value.
 */
package com.syrovia.editor.label.property;

import android.app.Activity;
import android.view.View;

import com.syrovia.editor.label.control.TextControl;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.weida_label.main.FontListActivity;
import com.syrovia.weida_label.model.Font;

/**
 * The font row of text controls: a click opens the font list, and the picked font is set on the
 * texts of the row.
 */
public class FontItem extends PropertyItem
{
    public FontItem(ItemGroup group)
    {
        super(group);
        menu = new BaseMenuItem(R.string.DzLabelEditor_fontName_prop_name, null)
        {
            @Override
            public void onClick(View view)
            {
                FontListActivity.start(view.getContext(), new DzActivity.Listener()
                {
                    @Override
                    public void onOk(Activity activity, Object data)
                    {
                        // Every matching text control gets the same font name, and the picked data
                        // is read as a Font.FontInfo.
                        for (TextControl text : findControls(TextControl.class))
                            text.setFontName(((Font.FontInfo) data).fontName);
                    }
                });
            }
        };
    }

    /**
     * The flags are not read. getControl() must be a TextControl here, or the cast fails.
     */
    @Override
    public void update(int flags)
    {
        ((BaseMenuItem) menu).setValue(((TextControl) getControl()).getFontName());
    }
}
