package com.syrovia.editor;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.menu.MenuProvider;

import java.util.List;

/**
 * Links the property rows of several selected controls, so that one row edits all of them.
 */
public class MenuLinker
{
    /**
     * None of the arguments is read; calling it leaves the rows and the controls as they are.
     */
    public static void linkMenus(List<BaseControl> controls, boolean linkAll, MenuProvider provider)
    {
        // Nothing to join: each row's group already holds every selected control (the
        // provider's createItem), and a row edits all the controls of its group.
    }
}
