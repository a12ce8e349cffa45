package com.syrovia.editor.menu;

import com.syrovia.editor.label.property.ItemGroup;

/**
 * Receives the property rows a control fills in (ControlPropertyGroup).
 */
public interface MenuProvider
{
    /**
     * The header is any object; what it may be is up to the provider.
     */
    ItemGroup createItem(Object header);

    void addItem(ItemGroup item);
}
