package com.syrovia.common;

/**
 * An int parsed from user input or a stored value; parse returns null when there is no integer.
 */
public class IntegerValue
{
    public final int value;

    public IntegerValue(int value)
    {
        this.value = value;
    }

    public static IntegerValue parse(Object obj)
    {
        if (obj == null)
        {
            return null;
        }
        // The text is trimmed, so " 42 " parses; "4.0" or a value beyond the int range gives null.
        String s = obj.toString().trim();
        try
        {
            return new IntegerValue(Integer.parseInt(s));
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }
}
