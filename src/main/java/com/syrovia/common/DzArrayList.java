package com.syrovia.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * ArrayList with a settable size and a type filter.
 */
public class DzArrayList<E> extends ArrayList<E>
{
    private static final long serialVersionUID = 1L;

    public DzArrayList()
    {
    }

    // Grows with nulls, so set(i, ..) works for every i below size.
    public DzArrayList<E> setSize(int size)
    {
        // Room is reserved once rather than grown while nulls are added. A size at or below the
        // current size changes nothing; the list never shrinks.
        ensureCapacity(size);
        while (size() < size)
        {
            add(null);
        }
        return this;
    }

    // The elements of src that are instances of type, in their order; null src gives an empty list.
    public static <T> List<T> filter(Collection<?> src, Class<T> type)
    {
        DzArrayList<T> result = new DzArrayList<T>();
        if (src != null)
        {
            for (Object o : src)
            {
                if (type.isInstance(o))
                {
                    // The cast cannot fail after isInstance, and null elements are never
                    // instances, so they are left out.
                    result.add(type.cast(o));
                }
            }
        }
        return result;
    }
}
