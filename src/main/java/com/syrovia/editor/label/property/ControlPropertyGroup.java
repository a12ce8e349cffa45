/*
 * Builds the property menu for the editor's current selection. It collects the selected
 * BaseControl objects, or the root control when nothing is selected, and lets the first control
 * fill ItemGroups. For each other control, the protected constructor builds a temporary group, and
 * retainCommon keeps only the item classes that control also produces. With several controls,
 * MenuLinker.linkMenus then joins them, and every group is updated once; buildMenu turns the
 * groups into a MenuAdapter with a header and footer per group.
 */
package com.syrovia.editor.label.property;

import com.syrovia.editor.MenuLinker;
import com.syrovia.editor.SelectionList;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.editor.menu.MenuProvider;
import com.syrovia.view.menu.ItemsBuilder;
import com.syrovia.view.menu.MenuAdapter;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ControlPropertyGroup implements MenuProvider {

    public final List<BaseControl> controls;


    public final List<ItemGroup> items;

    public ControlPropertyGroup(LabelManager labelManager) {
        if (labelManager == null || labelManager.getEditor() == null) {
            throw new InvalidParameterException();
        }

        this.controls = new ArrayList<>();
        this.items = new ArrayList<>();

        SelectionList selectedObjects = labelManager.getEditor().getSelection();
        if (selectedObjects != null && !selectedObjects.isEmpty()) {
            // Selected objects that are not BaseControl are skipped; if all of them are skipped,
            // controls stays empty and the check below throws.
            for (Object object : selectedObjects) {
                if (object instanceof BaseControl) {
                    this.controls.add((BaseControl) object);
                }
            }
        } else {
            this.controls.add(labelManager.getRootControl());
        }

        // This also throws when the root control used for an empty selection is null.
        if (this.controls.size() <= 0 || this.controls.get(0) == null) {
            throw new InvalidParameterException();
        } else {
            this.linkControls();
        }
    }

    /**
     * Removing the key control and reinserting it at index 0 makes it the first control of every
     * group it fills; this temporary group is never linked or updated.
     */
    protected ControlPropertyGroup(List<BaseControl> controls, BaseControl keyControl) {
        this.controls = new ArrayList<>();
        this.controls.addAll(controls);
        this.controls.remove(keyControl);
        this.controls.add(0, keyControl);

        this.items = new ArrayList<>();

        // 作为临时对象生成来匹配控件属性。
        keyControl.fillProperties(this);
    }

    /**
     * The group keeps a reference to this list, so its key control is whichever control is first
     * here.
     */
    public ItemGroup createItem(Object header) {
        return new ItemGroup(this.controls, header);
    }

    /**
     * Null groups and groups without items are not added.
     */
    public void addItem(ItemGroup item) {
        if (item != null && !item.items.isEmpty()) {
            this.items.add(item);
        }
    }

    public MenuAdapter buildMenu() {
        ItemsBuilder builder = new ItemsBuilder();
        for (ItemGroup group : this.items) {
            builder.beginGroup(group.header);

            for (PropertyItem item : group.items) {
                builder.add(item.getMenu());
            }

            builder.endGroup(group.footer);
        }

        return builder.build();
    }

    public void update(int flags) {
        for (ItemGroup group : this.items) {
            group.update(flags);
        }
    }

    protected void linkControls() {
        this.controls.get(0).fillProperties(this);
        if (this.controls.size() > 1) {
            // Walks the controls from last down to index 1, narrowing this group's items against
            // each one in turn.
            for (int i = this.controls.size() - 1; i >= 1; --i) {
                this.retainCommon(new ControlPropertyGroup(this.controls, this.controls.get(i)));
            }

            MenuLinker.linkMenus(this.controls, false, this);
        }

        for (ItemGroup group : this.items) {
            // Flag 2 survives ItemGroup's mask 0x1013 as a nonzero value other than 1, so every
            // item in each group is refreshed.
            group.update(2);
        }
    }

    /**
     * Items are matched by exact runtime class only: if this group holds ItemA and ItemB and the
     * other control yields only ItemB, ItemA is removed, and a group left empty is removed too.
     */
    protected void retainCommon(ControlPropertyGroup other) {
        Map<Class<?>, Boolean> classes = new HashMap<>();
        for (ItemGroup group : other.items) {
            for (PropertyItem item : group.items) {
                classes.put(item.getClass(), true);
            }
        }

        for (int i = this.items.size() - 1; i >= 0; --i) {
            ItemGroup group = this.items.get(i);
            for (int j = group.items.size() - 1; j >= 0; --j) {
                if (!classes.containsKey(group.items.get(j).getClass())) {
                    // The item is removed from groupableItems as well, so both lists stay in step.
                    group.groupableItems.remove(group.items.remove(j));
                }
            }
            if (group.items.size() <= 0) {
                this.items.remove(i);
            }
        }
    }

}
