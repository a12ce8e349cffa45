/*
 * Shows the label's bound data file and, on click, asks the EditorManager to let the user pick
 * one, with the current file as the hint.
 */
package com.syrovia.editor.label.property;

import android.view.View;

import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.ui.resource.R;
import com.syrovia.view.menu.BaseMenuItem;

/**
 * The label's data-file row: a click asks the editor for a data file, which it binds.
 */
public class DataFileItem extends PropertyItem
{
    public DataFileItem(ItemGroup group)
    {
        super(group);
        menu = new BaseMenuItem(R.string.DzLabelEditor_dataFile_prop_name, null)
        {
            @Override
            public void onClick(View view)
            {
                LabelControl label = (LabelControl) getControl();
                // No callback is passed, so this row does not receive the choice; it shows the new
                // file only when update runs again.
                label.getEditor().getView().getEditorManager().chooseDataFile(label, label.getDataFile(), null);
            }
        };
    }

    @Override
    public void update(int flags)
    {
        String dataFile = ((LabelControl) getControl()).getDataFile();
        ((BaseMenuItem) menu).setValue(dataFile != null ? dataFile : R.string.DzLabelEditor_dataFile_none);
    }
}
