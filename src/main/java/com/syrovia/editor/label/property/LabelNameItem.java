/*
 * A click opens an InputDialog prefilled with the current label name. On confirm, the typed text
 * is trimmed and, if it is not empty, set as the new name. update shows the label's name as the
 * row's value.
 */
package com.syrovia.editor.label.property;

import android.text.TextUtils;
import android.view.View;

import com.syrovia.common.ActivityTracker;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.ui.resource.R;
import com.syrovia.view.InputDialog;
import com.syrovia.view.ResourcesHolder;
import com.syrovia.view.menu.BaseMenuItem;

/**
 * The label's name row: a click asks for a new name; an empty one is refused.
 */
public class LabelNameItem extends PropertyItem
{
    public LabelNameItem(ItemGroup group)
    {
        super(group);
        menu = new BaseMenuItem(R.string.dzp_label_name, null)
        {
            @Override
            public void onClick(View view)
            {
                // The label is fixed when the dialog opens, and the confirm writes to that same
                // label.
                final LabelControl label = (LabelControl) getControl();
                InputDialog.show(view.getContext(), R.string.dzp_label_name, 0,
                        new InputDialog.InputItem(R.string.dzp_label_name, label.getLabelName(),
                                ResourcesHolder.getText(R.string.dzp_label_name)),
                        new InputDialog.OnConfirmListener()
                        {
                            @Override
                            public boolean onConfirm(InputDialog dlg)
                            {
                                // Trimming means input of only spaces counts as empty. For
                                // example, "  Box 1 " is stored as "Box 1".
                                String name = dlg.editText.getText().toString().trim();
                                if (TextUtils.isEmpty(name))
                                {
                                    ActivityTracker.showToast(R.string.DzLabelEditor_label_name_cant_empty);
                                    // False reports the input as refused, and the label's name is
                                    // left unchanged.
                                    return false;
                                }
                                label.setLabelName(name);
                                return true;
                            }
                        });
            }
        };
    }

    /**
     * The flags are not read. getControl() must be a LabelControl.
     */
    @Override
    public void update(int flags)
    {
        ((BaseMenuItem) menu).setValue(((LabelControl) getControl()).getLabelName());
    }
}
