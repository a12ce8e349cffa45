package com.syrovia.weida_label.manager;

import android.content.Context;

/**
 * The app-wide state that the label engine reaches through LabelView.setGlobalManager, and the
 * app's private folder.
 */
public class GlobalManager extends com.syrovia.editor.label.manager.global.GlobalManager
{
    public static final GlobalManager sGlobalManager = new GlobalManager();

    // The app's private folder, ending with '/'; LoginManager keeps LoginStatus.bin there.
    public static String sPrivatePath;

    public static void init(Context context)
    {
        sPrivatePath = context.getFilesDir().getAbsolutePath() + "/";
    }
}
