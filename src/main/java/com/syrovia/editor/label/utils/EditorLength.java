package com.syrovia.editor.label.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A length in the label's unit, shown with at most two decimals.
 */
public class EditorLength
{
    public static final EditorLength DEFAULT = new EditorLength(0);

    public final float value;

    public EditorLength(float value)
    {
        this.value = value;
    }

    /** Lengths that show the same two decimals are equal. */
    public static boolean isEqual(float a, float b)
    {
        // Half a hundredth either way: 2.001 and 2.004 differ by 0.003 and are equal, while 2.00
        // and 2.01 are not.
        return Math.abs(a - b) < 0.005f;
    }

    /** e.g. 12.5 or 3, never 12.50 or 3.00. */
    public Object getDisplayValue()
    {
        // stripTrailingZeros turns 100.00 into 1E+2, so toPlainString is what keeps it printed as
        // 100.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
