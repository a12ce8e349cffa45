/*
 * Holds the property items for one heading of the property menu, together with the controls they
 * edit; the first control is the key one. PropertyItem constructors register themselves through
 * addItem, which also copies GroupableItem instances into a second list. update chooses which list
 * to refresh from the flags, and buildMenu turns the items into a MenuAdapter, adding the header
 * and footer only on request.
 */
package com.syrovia.editor.label.property;

import com.syrovia.common.DzArrayList;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuAdapter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public class ItemGroup {

    public final List<PropertyItem> items;

    public final List<PropertyItem> groupableItems;

    public final BaseControl control;

    public final List<BaseControl> controls;


    public Object header;


    public Object footer;

    public ItemGroup(List<BaseControl> controls, Object header, Object footer) {
        this.items = new ArrayList<>();
        this.groupableItems = new ArrayList<>();

        // Rejecting a null or empty list guarantees that control is set.
        if (controls == null || controls.size() <= 0) {
            throw new InvalidParameterException();
        }
        this.control = controls.get(0);
        // Stored by reference, not copied.
        this.controls = controls;
        this.header = header;
        this.footer = footer;
    }

    public ItemGroup(BaseControl control) {
        this(toControlList(control), null, null);
    }

    public ItemGroup(List<BaseControl> controls, Object header) {
        this(controls, header, null);
    }

    public void addItem(PropertyItem item) {
        this.items.add(item);
        if (item instanceof GroupableItem) {
            this.groupableItems.add(item);
        }
    }

    public MenuAdapter buildMenu() {
        return this.buildMenu(false);
    }

    public MenuAdapter buildMenu(boolean showHeaderAndFooter) {
        ItemsBuilder builder = new ItemsBuilder();
        if (showHeaderAndFooter) {
            builder.beginGroup(this.header);
        }

        for (PropertyItem item : this.items) {
            builder.add(item.getMenu());
        }

        if (showHeaderAndFooter) {
            builder.endGroup(this.footer);
        }

        return builder.build();
    }

    public void update(int flags) {
        // The mask keeps bits 0x1, 0x2, 0x10 and 0x1000. A result of 0 refreshes nothing, exactly
        // 1 refreshes only groupable items, and anything else refreshes all items: 0x21 masks to
        // 1, while 0x1001 and 2 refresh everything. Items still receive the unmasked flags.
        switch (flags & 0x1013) {
            case 0:
                break;
            case 1:
                for (PropertyItem item : this.groupableItems) {
                    item.update(flags);
                }
                break;
            default:
                for (PropertyItem item : this.items) {
                    item.update(flags);
                }
                break;
        }
    }

    public <T extends BaseControl> List<T> getControls(Class<T> type) {
        return DzArrayList.filter(this.controls, type);
    }


    /**
     * Returns a new mutable list holding the one control.
     */
    protected static List<BaseControl> toControlList(BaseControl control) {
        List<BaseControl> ret = new ArrayList<>();
        ret.add(control);
        return ret;
    }
}
