package com.syrovia.editor.label.manager;

import android.content.Context;

import com.syrovia.common.FileUtils;

import java.io.File;

/**
 * The app's folders. Each path ends with '/', so a file name can be appended directly.
 */
public class EditorPaths
{
    // The data-file (Excel) folder.
    public static String dataFilePath;

    /**
     * Sets the folders under the app's external files folder (the internal one when there is no
     * external storage) and creates them; also sets the LabelPaths folders.
     */
    public static void init(Context context)
    {
        File root = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable; the internal files
        // folder is used then.
        if (root == null)
        {
            root = context.getFilesDir();
        }
        // The trailing '/' lets a file name be appended directly to each path.
        String rootPath = root.getAbsolutePath() + "/";
        dataFilePath = rootPath + "data/";
        // LabelPaths is filled only here; its fields stay null until init runs.
        LabelPaths.sUserRootPath = rootPath + "users/";
        LabelPaths.sLabelPath = rootPath + "labels/";
        FileUtils.makeDirs(dataFilePath);
        FileUtils.makeDirs(LabelPaths.sUserRootPath);
        FileUtils.makeDirs(LabelPaths.sLabelPath);
    }
}
