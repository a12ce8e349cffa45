/*
 * Drives the editor's data-file binding end to end under Robolectric. An Excel workbook is written
 * with Apache POI into the folder behind the list's fourth group and picked through the list the
 * editor launches. The test then checks whether the file is copied into the data folder, bound to
 * the label, paged row by row, refused, or held behind an overwrite question. pick is the shared
 * path: call chooseDataFile, build the started list, switch to the fourth group, tap the named row
 * and drain the main looper. Whether the list is finishing afterwards tells if the pick was
 * accepted.
 */
package com.syrovia.weida_label.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.syrovia.common.FileUtils;
import com.syrovia.common.StartupTask;
import com.syrovia.editor.label.control.TextControl;
import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzGroupListActivity;
import com.syrovia.view.ios.IOSSegmentView;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Excel data files bound to the editor's label, picked from the data file list as the editor's
 * data-file row opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFileTest
{
    /**
     * Built fresh for each test after StartupTask, so its label starts with no data file bound.
     */
    EditorActivity editor;
    File otherFolder;

    @Before
    public void setUp()
    {
        new StartupTask().execute();
        editor = Robolectric.buildActivity(EditorActivity.class).setup().get();
        // Folder behind the fourth group segment; it is created here so that segment is enabled
        // and can be clicked in pick.
        otherFolder = new File(Environment.getExternalStorageDirectory(), "DingTalk");
        otherFolder.mkdirs();
    }

    /**
     * Writes one sheet named Goods, putting each string in column A of its own row, starting at
     * row 0. With no strings the workbook has a sheet but no rows.
     */
    static void workbook(File file, String... cells) throws Exception
    {
        XSSFWorkbook book = new XSSFWorkbook();
        XSSFSheet sheet = book.createSheet("Goods");
        for (int i = 0; i < cells.length; i++)
            sheet.createRow(i).createCell(0).setCellValue(cells[i]);
        FileOutputStream out = new FileOutputStream(file);
        book.write(out);
        out.close();
        book.close();
    }

    // The data file list from the editor, on the DingTalk folder; the row of that name is tapped.
    DzGroupListActivity pick(String name)
    {
        // Launches the list with the label control as the target; the started intent is then read
        // back from the editor's shadow.
        editor.chooseDataFile(editor.getLabelControl(), null, null);
        Intent intent = shadowOf(editor).getNextStartedActivity();
        DzGroupListActivity list = Robolectric.buildActivity(DzGroupListActivity.class, intent).setup().get();
        ((IOSSegmentView) list.findViewById(R.id.lv_group)).getChildAt(3).performClick();
        Views.click((ListView) list.findViewById(R.id.lv_listview), R.id.listitem_name, name);
        // Runs the work posted by the tap, so callers can check isFinishing, toasts or dialogs
        // straight away.
        ShadowLooper.idleMainLooper();
        return list;
    }

    void bindGoods() throws Exception
    {
        // A header row, Name, then three data rows, so the bound label has three pages.
        workbook(new File(otherFolder, "goods.xlsx"), "Name", "Apple", "Pear", "Plum");
        // The list finishing means the pick was accepted and imported.
        assertTrue(pick("goods.xlsx").isFinishing());
    }

    @Test
    public void anImportedFileIsCopiedBoundAndPagedRowByRow() throws Exception
    {
        // A text control is added before binding, so that setDataColumn can point it at a sheet
        // column afterwards.
        TextControl text = new TextControl(editor.getLabelControl());
        editor.addControl(text);
        bindGoods();
        assertTrue(new File(EditorPaths.dataFilePath, "goods.xlsx").exists());
        assertEquals("goods.xlsx", editor.getLabelControl().getDataFile());

        // workbook put the values in sheet column 0, yet index 1 shows Apple. Column numbers here
        // therefore start at 1, and the header row is not a page, which gives 1/3.
        text.setDataColumn(1);
        // The editor refreshes its bars 10 ms after a change.
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        TextView pageText = (TextView) editor.findViewById(R.id.tv_pageinfo);
        assertEquals("1/3", pageText.getText().toString());
        assertEquals("Apple", text.getShownContent());
        // A right click steps to the next row, so the page becomes 2/3 and the text shows Pear.
        editor.onEditorRightClick(null);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("2/3", pageText.getText().toString());
        assertEquals("Pear", text.getShownContent());
    }

    @Test
    public void aColumnPastZWithoutTitleIsNamedByItsLetters() throws Exception
    {
        // Row 0 has titles in column 0 and column 27, but none in column 26. Row 1 has a value
        // only in column 26, so that column holds data yet has no title.
        XSSFWorkbook book = new XSSFWorkbook();
        XSSFSheet sheet = book.createSheet("Goods");
        sheet.createRow(0).createCell(0).setCellValue("Name");
        sheet.getRow(0).createCell(27).setCellValue("Code");
        sheet.createRow(1).createCell(26).setCellValue("Apple");
        FileOutputStream out = new FileOutputStream(new File(otherFolder, "wide.xlsx"));
        book.write(out);
        out.close();
        book.close();
        assertTrue(pick("wide.xlsx").isFinishing());
        // Column 26 is the 27th column. Past Z the letters roll over (26 = 1×26 + 0 gives A then
        // A), so its name is AA.
        assertEquals("AA", editor.getLabelControl().getDataColumns().get(26));
    }

    @Test
    public void aDifferentFileOfTheSameNameAsksBeforeOverwriting() throws Exception
    {
        // A file of the same name but other contents already sits in the data folder, so importing
        // hits a name clash rather than a plain copy.
        File old = new File(EditorPaths.dataFilePath, "goods.xlsx");
        workbook(old, "Name", "Old");
        workbook(new File(otherFolder, "goods.xlsx"), "Name", "New", "Newer");
        DzGroupListActivity list = pick("goods.xlsx");
        AlertDialog query = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(query.isShowing());
        assertEquals(list.getString(R.string.msg_data_file_overwrite_query), shadowOf(query).getMessage().toString());
        Button cancel = query.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(list.getString(R.string.str_cancel), cancel.getText().toString());
        // Cancel must close the query, leave the list open for another pick and keep the old file.
        // The last check confirms this by the contents still differing from the picked file.
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(query.isShowing());
        assertFalse(list.isFinishing());
        assertFalse(FileUtils.contentEquals(old.getPath(), new File(otherFolder, "goods.xlsx").getPath()));
    }

    @Test
    public void anEmptyWorkbookAndANonExcelFileAreRefused() throws Exception
    {
        // Passing no strings gives a workbook with an empty sheet, refused as having no data.
        // notes.xlsx has an Excel name but plain-text contents, and is refused as invalid.
        workbook(new File(otherFolder, "empty.xlsx"));
        FileOutputStream out = new FileOutputStream(new File(otherFolder, "notes.xlsx"));
        out.write("just text".getBytes("UTF-8"));
        out.close();

        assertFalse(pick("empty.xlsx").isFinishing());
        assertEquals(editor.getString(R.string.msg_data_file_no_data), ShadowToast.getTextOfLatestToast());
        assertFalse(pick("notes.xlsx").isFinishing());
        assertEquals(editor.getString(R.string.msg_data_file_invalid), ShadowToast.getTextOfLatestToast());
        // Neither refused file is copied into the data folder.
        assertFalse(new File(EditorPaths.dataFilePath, "empty.xlsx").exists());
        assertFalse(new File(EditorPaths.dataFilePath, "notes.xlsx").exists());
    }

    @Test
    public void thePageDialogRefusesPagesOutsideTheFile() throws Exception
    {
        bindGoods();
        // The page dialog is answered through EditorTest.confirm. Page 4 lies past the three data
        // rows, so the dialog stays open with the invalid-value toast; 3 closes it and moves to
        // the last page.
        editor.onEditorPageClick(null);
        assertTrue(EditorTest.confirm("4").isShowing());
        assertEquals(editor.getString(R.string.DzLabelEditor_invalid_value), ShadowToast.getTextOfLatestToast());
        assertFalse(EditorTest.confirm("3").isShowing());
        assertEquals(3, editor.getLabelControl().getPageInfo().currentPage);
    }
}
