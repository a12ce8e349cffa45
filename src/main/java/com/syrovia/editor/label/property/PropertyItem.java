/*
 * Base for one editable property row. The constructor adds the item to its ItemGroup, and the
 * control accessors read from that group, so the group must be non-null; getControl returns the
 * group's first control.
 */
package com.syrovia.editor.label.property;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.view.menu.MenuEntry;

import java.util.List;

public abstract class PropertyItem {

    public final ItemGroup group;

    public MenuEntry menu;

    public PropertyItem(ItemGroup group) {
        this.group = group;
        // Registration happens inside the super constructor, before any subclass constructor has
        // set menu.
        group.addItem(this);
    }

    public BaseControl getControl() {
        return this.group.control;
    }

    public List<BaseControl> getControls() {
        return this.group.controls;
    }

    public <T extends BaseControl> List<T> findControls(Class<T> type) {
        return this.group.getControls(type);
    }

    public MenuEntry getMenu() {
        return this.menu;
    }

    public abstract void update(int flags);
}
