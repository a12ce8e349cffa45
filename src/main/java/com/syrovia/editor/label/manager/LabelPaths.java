package com.syrovia.editor.label.manager;

/**
 * The label folders, set by EditorPaths.init. Each path ends with '/'.
 */
public class LabelPaths
{
    // Root of the per-user cloud folders: sUserRootPath + userID holds that user's cloud data.
    public static String sUserRootPath;
    // The local label folder.
    public static String sLabelPath;
}
