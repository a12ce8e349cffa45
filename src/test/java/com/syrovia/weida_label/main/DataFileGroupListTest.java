/*
 * Checks, under Robolectric, the screen that DataFileGroupList.start opens: which files of the
 * app's data folder it lists, and which folder groups its segment bar enables. Each test first
 * writes files with write. openDataFileList then starts the list from a plain host activity,
 * captures the intent it started and builds the list activity from that intent. Rows are read back
 * through Views.rows. setUp runs StartupTask before reading EditorPaths.dataFilePath, so the path
 * and folder are in place before any test writes to them.
 */
package com.syrovia.weida_label.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.syrovia.common.StartupTask;
import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzGroupListActivity;
import com.syrovia.view.ios.IOSSegmentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * The data file list as the editor opens it: DataFileGroupList.start from an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class DataFileGroupListTest
{
    /**
     * Folder the data file list reads, taken from EditorPaths once startup has run.
     */
    private File dataFolder;

    @Before
    public void setUp()
    {
        // The app's start sets up its folders.
        new StartupTask().execute();
        dataFolder = new File(EditorPaths.dataFilePath);
    }

    @Test
    public void listsTheExcelFilesOfTheDataFolderByNameOnly() throws IOException
    {
        // The six files cover the filter. .xls and .xlsx match without regard to case, so c.XLSX
        // is listed. notes.txt is left out, and so is z.xlsx.dzedc, whose last extension is not
        // Excel. The zero-byte empty.xlsx is also left out. The expected order, A.xls before
        // b.xlsx, shows sorting that ignores case.
        write(dataFolder, "b.xlsx", "x");
        write(dataFolder, "A.xls", "x");
        write(dataFolder, "c.XLSX", "x");
        write(dataFolder, "notes.txt", "x");
        write(dataFolder, "z.xlsx.dzedc", "x");
        write(dataFolder, "empty.xlsx", "");

        DzGroupListActivity list = openDataFileList();

        // Rows are read from their name view only, so the expected list holds bare file names.
        assertEquals(Arrays.asList("A.xls", "b.xlsx", "c.XLSX"), Views.rows((ListView) list.findViewById(R.id.lv_listview), R.id.listitem_name));
    }

    @Test
    public void disablesTheGroupsOfFoldersThatDoNotExist() throws IOException
    {
        // Only the folder behind the fourth group is created here, under external storage; the
        // folders of the two middle groups are not, which is why those two are expected disabled.
        write(new File(Environment.getExternalStorageDirectory(), "DingTalk"), "d.xlsx", "x");

        DzGroupListActivity list = openDataFileList();

        IOSSegmentView groups = (IOSSegmentView) list.findViewById(R.id.lv_group);
        // Four segments. The first, the data folder, is enabled because startup set that folder
        // up.
        assertEquals(4, groups.getChildCount());
        assertTrue(groups.getChildAt(0).isEnabled());
        assertFalse(groups.getChildAt(1).isEnabled());
        assertFalse(groups.getChildAt(2).isEnabled());
        assertTrue(groups.getChildAt(3).isEnabled());

        // The folder that exists can be picked and lists its own files.
        groups.getChildAt(3).performClick();
        assertEquals(Arrays.asList("d.xlsx"), Views.rows((ListView) list.findViewById(R.id.lv_listview), R.id.listitem_name));
    }

    private DzGroupListActivity openDataFileList()
    {
        // A bare Activity is enough to launch from. Robolectric does not create the started screen
        // itself, so the intent is read from the host's shadow and the screen is built by hand.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DataFileGroupList.start(host, null);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Confirms that start opened the generic group-list screen, whose lv_group and lv_listview
        // views the tests look up.
        assertEquals(DzGroupListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(DzGroupListActivity.class, started).setup().get();
    }

    private static void write(File folder, String name, String text) throws IOException
    {
        // mkdirs lets the helper write into a folder that does not exist yet, such as the group
        // folder under external storage. An empty text gives a zero-byte file.
        folder.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, name));
        out.write(text.getBytes("UTF-8"));
        out.close();
    }
}
