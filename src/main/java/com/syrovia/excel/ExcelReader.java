package com.syrovia.excel;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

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
            // Locale.ROOT keeps the lower-casing the same under every device language.
            String lower = name.toLowerCase(Locale.ROOT);
            if (!lower.endsWith(".xls") && !lower.endsWith(".xlsx"))
            {
                return false;
            }
            // With a null dir there is no folder to check, so the name alone decides.
            return dir == null || !new File(dir, name).isDirectory();
        }
    };

    /**
     * Reads the whole workbook; password opens an encrypted one and may be null. Returns null when
     * the file cannot be read.
     */
    static DzExcel read(String fileName, String password)
    {
        File file = new File(fileName);
        Workbook workbook = null;
        try
        {
            // Opened read-only (the last argument), so nothing is written back to the file, even
            // on close.
            workbook = WorkbookFactory.create(file, password, true);
            DzExcel excel = new DzExcel();
            excel.beginLoad(file);
            // Cells are read as Excel shows them, formulas by their value.
            DataFormatter formatter = new DataFormatter();
            FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
            for (int i = 0; i < workbook.getNumberOfSheets(); i++)
            {
                Sheet sheet = workbook.getSheetAt(i);
                // Sheets are keyed by their 1-based position as text: the first sheet is "1".
                DzExcel.Sheet target = excel.onSheet(String.valueOf(i + 1), sheet.getSheetName());
                // Iterating a sheet or a row yields only the rows and cells that exist, so blank
                // gaps are skipped rather than stored as empty.
                for (Row row : sheet)
                {
                    for (Cell cell : row)
                    {
                        // Rows and columns are stored 1-based: cell B3, at row index 2 and column
                        // index 1, goes to (3, 2).
                        target.setCell(row.getRowNum() + 1, cell.getColumnIndex() + 1, formatter.formatCellValue(cell, evaluator));
                    }
                }
            }
            excel.endLoad(false);
            return excel;
        }
        catch (Exception e)
        {
            // Any failure, a wrong password included, gives null; the workbook is still closed
            // below.
            return null;
        }
        finally
        {
            try
            {
                if (workbook != null)
                {
                    workbook.close();
                }
            }
            catch (Exception e)
            {
                // the workbook was only read
            }
        }
    }
}
