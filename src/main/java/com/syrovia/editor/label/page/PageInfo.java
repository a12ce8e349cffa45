package com.syrovia.editor.label.page;

import com.syrovia.editor.label.data.IndexRange;

/**
 * The page a label shows: currentPage (1-based, also the range base) of count pages.
 */
public class PageInfo extends IndexRange
{
    public final int currentPage;

    public PageInfo(int currentPage, int count)
    {
        // The page number is also the range base, so base and currentPage are equal.
        super(currentPage, count);
        this.currentPage = currentPage;
    }

    public boolean hasPrevious()
    {
        return currentPage > 1;
    }

    public boolean hasNext()
    {
        // False on the last page; also false when count is 0.
        return currentPage < count;
    }

    @Override
    public String toString()
    {
        // For example "2/5".
        return currentPage + "/" + count;
    }
}
