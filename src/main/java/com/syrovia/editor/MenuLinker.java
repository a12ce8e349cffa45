package com.syrovia.editor;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.menu.MenuProvider;

import java.util.List;

/**
 * Links the property rows of several selected controls, so that one row edits all of them.
 */
public class MenuLinker
{
    public static void linkMenus(List<BaseControl> controls, boolean linkAll, MenuProvider provider)
    {
        // TODO(editor)
    }
}
