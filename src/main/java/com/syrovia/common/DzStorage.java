package com.syrovia.common;

import java.io.File;

/**
 * Storage queries on plain paths.
 */
public class DzStorage
{
    private DzStorage()
    {
    }

    // A null or empty path is never a folder.
    public static boolean isDirectory(String path)
    {
        // True only for an existing folder; a regular file gives false.
        return path != null && path.length() > 0 && new File(path).isDirectory();
    }
}
