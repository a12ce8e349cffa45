/*
 * Validates a number typed in an input dialog and shifts the control by its distance from the
 * range base. It returns false after a toast for empty, unparsable or out-of-range input, and true
 * after shifting.
 */
package com.syrovia.weida_label.main;

import android.text.TextUtils;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.IntegerValue;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.data.IndexRange;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.view.InputDialog;

class ValueInputCallback extends InputDialog.OnConfirmListener {
    private final IndexRange range;
    private final LabelControl control;

    ValueInputCallback(IndexRange range_, LabelControl control_) {
        this.range = range_;
        this.control = control_;
    }

    @Override
    public boolean onConfirm(InputDialog dlg) {
        // Surrounding spaces are trimmed first, so input of only spaces counts as empty.
        String value = dlg.editText.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ActivityTracker.showToast(StringRes.DzLabelEditor_input_value_cant_empty);
            return false;
        }
        IntegerValue integer = IntegerValue.parse(value);
        if (integer == null) {
            ActivityTracker.showToast(StringRes.DzLabelEditor_invalid_value);
            return false;
        } else if (integer.value < 1 || integer.value > this.range.count) {
            ActivityTracker.showToast(StringRes.DzLabelEditor_invalid_value);
            return false;
        } else {
            // With base 2 and input 4, the control shifts by 2; input equal to the base shifts by
            // 0.
            this.control.shiftBy(integer.value - this.range.base);
            return true;
        }
    }
}
