package com.syrovia.weida_label.manager;

import android.content.Context;

import com.syrovia.editor.label.control.LabelControl;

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
        // The trailing '/' is needed, since callers append file names straight onto this path.
        sPrivatePath = context.getFilesDir().getAbsolutePath() + "/";
    }

    /** True when a local label, control's own included, has this name: save as writes a new file. */
    @Override
    public boolean isLabelNameUsed(LabelControl control, String name)
    {
        // Only the local list is checked, and case matters; labels with a null name never match.
        for (LabelsManager.LabelInfo info : LabelsManager.sLocalLabels.getLabels())
        {
            if (name.equals(info.labelName))
                return true;
        }
        return false;
    }
}
