/*
 * Lists spreadsheet files from one of four folders, picked with a row of group buttons, as import
 * rows in a group list activity. All the work is done in reload, which runs on resume and on every
 * selection change. Each time it rebuilds the four folder paths and enables buttons 1–3 only when
 * their folder exists. It then lists the matching files in the selected folder, wraps each one as
 * a FileEntry, sorts them by the group's entry in sortOrders, and installs them as
 * DataFileImportItem rows. Group 0 is the editor's data folder and can use cached DzExcel data for
 * names and times.
 */
package com.syrovia.weida_label.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.syrovia.common.FileUtils;
import com.syrovia.common.DzStorage;
import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.excel.DzExcel;
import com.syrovia.excel.ExcelReader;
import com.syrovia.ui.resource.R;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DzGroupListActivity;
import com.syrovia.view.GroupListDelegate;
import com.syrovia.view.ios.IOSStyleView;
import com.syrovia.view.menu.BaseMenuItem;
import com.syrovia.view.menu.ItemsBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@SuppressLint("HandlerLeak")
public class DataFileGroupList extends GroupListDelegate
{
    /**
     * Folder for each group button, indexed 0–3 in button order. Every reload fills it again
     * before reading it.
     */
    protected final String[] folderPaths = new String[4];

    /**
     * Opens the list by handing a new delegate instance to DzGroupListActivity.
     */
    public static void start(Context context, DzActivity.Listener listener)
    {
        DzGroupListActivity.start(context, new DataFileGroupList(listener));
    }

    protected DataFileGroupList(DzActivity.Listener listener)
    {
        super(listener);
    }

    @Override
    public void onPostCreate(DzActivity activity, Bundle savedInstanceState)
    {
        // The title, the group buttons (from a string resource) and the initial selection of group
        // 0 are all set before the superclass post-create step runs.
        activity.setTitle(R.string.item_data_file_list);
        setGroupButtons(R.string.datafile_group_buttons);
        setSelectedIndex(0);

        super.onPostCreate(activity, savedInstanceState);
    }

    @Override
    public void onResume(DzActivity activity)
    {
        super.onResume(activity);

        // Reloads on every resume, so files added or removed while the screen was away show up.
        reload();
    }

    @Override
    protected void onSelectionChanged(View button, int index, int position, IOSStyleView.OnChangeType type)
    {
        super.onSelectionChanged(button, index, position, type);

        // Every change of group button lists the newly chosen folder.
        reload();
    }

    protected void reload()
    {
        // The external storage root in directory form; it is the base path for groups 1–3.
        String path = FileUtils.toDirPath(Environment.getExternalStorageDirectory().getAbsolutePath());

        folderPaths[0] = EditorPaths.dataFilePath;

        // Groups 1–3 are fixed subfolders under the storage root. A button is enabled only if its
        // folder exists right now. The path is stored even when the folder is missing.
        if (DzStorage.isDirectory(folderPaths[1] = FileUtils.toDirPath(path + "Tencent/QQfile_recv")))
        {
            setButtonEnabled(1, true);
        }
        else
        {
            setButtonEnabled(1, false);
            // A negative selection would index folderPaths out of range further down, so it falls
            // back to group 0.
            if (getSelectedIndex() < 0) setSelectedIndex(0);
        }

        if (DzStorage.isDirectory(folderPaths[2] = FileUtils.toDirPath(path + "Tencent/MicroMsg/Download")))
        {
            setButtonEnabled(2, true);
        }
        else
        {
            setButtonEnabled(2, false);
            if (getSelectedIndex() < 0) setSelectedIndex(0);
        }

        if (DzStorage.isDirectory(folderPaths[3] = FileUtils.toDirPath(path + "DingTalk")))
        {
            setButtonEnabled(3, true);
        }
        else
        {
            setButtonEnabled(3, false);
            if (getSelectedIndex() < 0) setSelectedIndex(0);
        }

        ItemsBuilder builder = new ItemsBuilder();
        builder.beginGroup();

        String folderPath = folderPaths[getSelectedIndex()];
        // Only files that pass the spreadsheet filter are listed. A null result skips the loop,
        // but an empty list is still installed below.
        List<String> fileNames = FileUtils.listFiles(folderPath, ExcelReader.fileFilter);

        if (fileNames != null)
        {
            List<FileEntry> fileEntries = new ArrayList<FileEntry>();

            // Group 0 first tries cached spreadsheet data, which supplies the shown name and the
            // time. A file with no cache entry falls back to its plain name and modification time.
            if (getSelectedIndex() == 0)
            {
                for (String fileName : fileNames)
                {
                    DzExcel excel = DzExcel.loadCache(folderPath + fileName, false);
                    if (excel != null)
                    {
                        fileEntries.add(new FileEntry(excel));
                    }
                    else
                    {
                        try
                        {
                            File file = new File(folderPath + fileName);
                            // Empty files are left out. File.length also returns 0 for a file that
                            // disappeared after it was listed.
                            if (file.length() > 0)
                            {
                                fileEntries.add(new FileEntry(fileName, file.lastModified()));
                            }
                        }
                        catch (Throwable ex)
                        {
                            // unreadable files are skipped
                        }
                    }
                }
            }
            else
            {
                for (String fileName : fileNames)
                {
                    try
                    {
                        File file = new File(folderPath + fileName);
                        if (file.length() > 0)
                        {
                            fileEntries.add(new FileEntry(fileName, file.lastModified()));
                        }
                    }
                    catch (Throwable ex)
                    {
                        // unreadable files are skipped
                    }
                }
            }

            // The sort mode is looked up per group: 1 picks byTimeComparator, and 0 or any other
            // value picks byNameComparator. With {0,1,1,1}, group 0 uses the name comparator and
            // groups 1–3 use the time comparator.
            switch (sortOrders[getSelectedIndex()])
            {
            case 1:
                Collections.sort(fileEntries, FileEntry.byTimeComparator);
                break;
            case 0:
            default:
                Collections.sort(fileEntries, FileEntry.byNameComparator);
                break;
            }

            for (FileEntry entry : fileEntries)
            {
                // Each entry becomes an import row with the spreadsheet icon, owned by this
                // delegate.
                builder.add(new DataFileImportItem(this, Integer.valueOf(R.drawable.icon_xlsx), entry, null, BaseMenuItem.FLAG_DATA));
            }
        }

        builder.finish();
        setItems(builder);
    }

    /**
     * Holds one listed file's name, shown name and modification time, which are the values the
     * comparators and the rows work from.
     */
    static class FileEntry
    {
        final String fileName;
        final String shownName;
        final long lastModified;

        FileEntry(DzExcel excel)
        {
            fileName = excel.fileName;
            shownName = excel.getShownName();
            lastModified = excel.lastModified;
        }

        /**
         * Used when no cache entry exists, so the file name also serves as the shown name.
         */
        FileEntry(String shownName, long lastModified)
        {
            this.fileName = this.shownName = shownName;
            this.lastModified = lastModified;
        }

        static Comparator<FileEntry> byNameComparator = new ItemOrderComparator();
        static Comparator<FileEntry> byTimeComparator = new ItemPriorityComparator();
    }

    /**
     * Sort mode for each group index, read on every reload. It needs an entry for every index that
     * folderPaths can be read with.
     */
    protected final byte[] sortOrders = new byte[] { 0, 1, 1, 1 };
}
