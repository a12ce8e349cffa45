package com.syrovia.excel;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/**
 * Reads Excel workbooks (.xls and .xlsx) into a DzExcel.
 */
public class ExcelReader
{
    /**
     * Accepts workbook files by extension, in any letter case. The ".dzedc" caches that DzExcel
     * writes beside each workbook never match, nor does a folder.
     */
    public static final FilenameFilter fileFilter = new FilenameFilter()
    {
        @Override
        public boolean accept(File dir, String name)
        {
            if (name == null)
            {
                return false;
            }
            String lower = name.toLowerCase(Locale.ROOT);
            if (!lower.endsWith(".xls") && !lower.endsWith(".xlsx"))
            {
                return false;
            }
            return dir == null || !new File(dir, name).isDirectory();
        }
    };

    /**
     * Reads the whole workbook; password opens an encrypted one and may be null. Returns null when
     * the file cannot be read.
     */
    static DzExcel read(String fileName, String password)
    {
        // TODO(data-files): read the sheets with Apache POI through beginLoad, onSheet, setCell
        // and endLoad.
        return null;
    }
}
