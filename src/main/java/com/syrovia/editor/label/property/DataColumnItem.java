/*
 * Binds content controls to a column of the parent label's data file. The chooser lists "none"
 * followed by the parent's data columns. The picked index is stored as the data column of every
 * content control of the row, and update turns the stored index back into the column name.
 */
package com.syrovia.editor.label.property;

import android.view.View;

import com.syrovia.editor.label.control.ContentControl;
import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.ui.resource.R;
import com.syrovia.view.ResourcesHolder;
import com.syrovia.view.menu.BaseMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The data column row of content controls on a label with a data file: a click offers "none"
 * and the file's columns; the picked column is what the controls show.
 */
public class DataColumnItem extends PropertyItem
{
    public DataColumnItem(ItemGroup group)
    {
        super(group);
        menu = new BaseMenuItem(R.string.DzLabelEditor_dataColumn_prop_name, null)
        {
            @Override
            public void onClick(View view)
            {
                ContentControl control = (ContentControl) getControl();
                // The current data column is passed as the selected index and lines up with the
                // choices because index 0 is "none". For columns Name and Price, the choices are
                // none, Name and Price, and picking Price stores 2.
                control.getControlManager().getEditor().getView().getEditorManager().showChooser(control,
                        R.string.DzLabelEditor_dataColumn_prop_name, getChoices(), control.getDataColumn(), new ResultCallback()
                        {
                            @Override
                            public void onResult(Object window, Object result)
                            {
                                for (ContentControl each : findControls(ContentControl.class))
                                    each.setDataColumn((Integer) result);
                            }

                            // Cancelling leaves every control's column unchanged.
                            @Override
                            public void onCancel(Object window)
                            {
                            }
                        });
            }
        };
    }

    // Index 0 is "none", index n the n-th column.
    List<String> getChoices()
    {
        List<String> choices = new ArrayList<String>();
        choices.add(ResourcesHolder.getString(R.string.str_none));
        choices.addAll(getControl().getParent().getDataColumns());
        return choices;
    }

    @Override
    public void update(int flags)
    {
        // Column 0 means none and shows no value; the list is rebuilt from the parent's columns
        // each time.
        int column = ((ContentControl) getControl()).getDataColumn();
        ((BaseMenuItem) menu).setValue(column > 0 ? getChoices().get(column) : null);
    }
}
