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
        if (obj instanceof Integer || obj instanceof Short || obj instanceof Byte)
        {
            return new IntegerValue(((Number) obj).intValue());
        }
        if (obj instanceof Number)
        {
            // Wider or fractional numbers count only when they hold an exact int.
            double d = ((Number) obj).doubleValue();
            long l = ((Number) obj).longValue();
            if (d != l || l < Integer.MIN_VALUE || l > Integer.MAX_VALUE)
            {
                return null;
            }
            return new IntegerValue((int) l);
        }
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

    @Override
    public String toString()
    {
        return String.valueOf(value);
    }
}
