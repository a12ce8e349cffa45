package com.syrovia.editor.label.data;

/**
 * A 1-based position (base) within count items.
 */
public class IndexRange
{
    /**
     * 1-based: the first item is 1, the last is count.
     */
    public final int base;
    public final int count;

    public IndexRange(int base, int count)
    {
        this.base = base;
        this.count = count;
    }
}
