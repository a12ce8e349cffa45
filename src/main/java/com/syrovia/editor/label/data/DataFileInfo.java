package com.syrovia.editor.label.data;

import com.syrovia.excel.DzExcel;

/**
 * A loaded data file; content is null when the file could not be read.
 */
public class DataFileInfo
{
    public final DzExcel content;

    /**
     * Null content is allowed and marks a file that failed to load.
     */
    public DataFileInfo(DzExcel content)
    {
        this.content = content;
    }
}
