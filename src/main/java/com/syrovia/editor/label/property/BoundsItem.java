/*
 * Edits one coordinate of the row's controls, chosen by which: left, top, width or height. read
 * shows the first control's value. A click opens a millimetre input dialog prefilled with that
 * value, and confirm checks the typed text and writes it to every control of the row.
 */
package com.syrovia.editor.label.property;

import android.text.TextUtils;
import android.view.View;

import com.syrovia.common.ActivityTracker;
import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.utils.EditorLength;
import com.syrovia.ui.resource.R;
import com.syrovia.view.InputDialog;
import com.syrovia.view.ResourcesHolder;

/**
 * A position or size row: its value is the first control's, a click asks for a number in
 * millimetres and sets it on every control of the row.
 */
public class BoundsItem extends LengthItem
{
    /**
     * These values index TITLES and INPUT_TITLES, so their order must match the arrays; a value
     * outside 0 to 3 fails at the array lookup in the constructor.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int WIDTH = 2;
    public static final int HEIGHT = 3;

    static final int[] TITLES = { R.string.DzLabelEditor_x_prop_name, R.string.DzLabelEditor_y_prop_name,
            R.string.DzLabelEditor_width_prop_name, R.string.DzLabelEditor_height_prop_name };
    static final int[] INPUT_TITLES = { R.string.DzLabelEditor_x_input_title, R.string.DzLabelEditor_y_input_title,
            R.string.DzLabelEditor_width_input_title, R.string.DzLabelEditor_height_input_title };

    final int which;

    public BoundsItem(ItemGroup group, int which)
    {
        super(group, TITLES[which]);
        this.which = which;
    }

    @Override
    public float readValue()
    {
        return read(getControl());
    }

    /**
     * HEIGHT is the default branch, because the constructor's array lookup already fails for any
     * value other than the four constants.
     */
    float read(BaseControl control)
    {
        switch (which)
        {
            case LEFT:
                return control.getLeft();
            case TOP:
                return control.getTop();
            case WIDTH:
                return control.getWidth();
            default:
                return control.getHeight();
        }
    }

    void write(BaseControl control, float value)
    {
        switch (which)
        {
            case LEFT:
                control.setLeft(value);
                break;
            case TOP:
                control.setTop(value);
                break;
            case WIDTH:
                control.setWidth(value);
                break;
            default:
                control.setHeight(value);
                break;
        }
    }

    @Override
    public void onValueClick(View view)
    {
        int title = INPUT_TITLES[which];
        // The dialog is prefilled with the current value as EditorLength displays it, and
        // onConfirm trims the typed text before confirm sees it.
        InputDialog.show(view.getContext(), title, R.string.DzLabelEditor_general_hint_mm,
                new InputDialog.InputItem(title, String.valueOf(new EditorLength(readValue()).getDisplayValue()),
                        ResourcesHolder.getText(title)),
                new InputDialog.OnConfirmListener()
                {
                    @Override
                    public boolean onConfirm(InputDialog dlg)
                    {
                        return confirm(dlg.editText.getText().toString().trim());
                    }
                });
    }

    /** Sets a typed value; false (dialog stays) for an empty, non-numeric or negative size. */
    boolean confirm(String text)
    {
        if (TextUtils.isEmpty(text))
        {
            ActivityTracker.showToast(R.string.DzLabelEditor_input_value_cant_empty);
            return false;
        }
        float value;
        try
        {
            value = Float.parseFloat(text);
        }
        catch (NumberFormatException e)
        {
            // Text that cannot be parsed becomes NaN, so it takes the same rejection path as a
            // typed NaN.
            value = Float.NaN;
        }
        // which >= WIDTH means a size: width and height must be above zero, while left and top may
        // be zero or negative. For example, -3 is accepted as a left but rejected as a width, and
        // 1e40 parses to infinity and is rejected for all four.
        if (Float.isNaN(value) || Float.isInfinite(value) || (which >= WIDTH && value <= 0))
        {
            ActivityTracker.showToast(R.string.DzLabelEditor_invalid_value);
            return false;
        }
        for (BaseControl control : getControls())
            write(control, value);
        return true;
    }
}
