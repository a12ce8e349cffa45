package com.syrovia.weida_label.manager;

import android.text.TextUtils;

import com.syrovia.common.Notifier;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.LabelPaths;
import com.syrovia.weida_label.model.Login;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of labels: sLocalLabels holds the labels of the local label folder, sCloudLabels the
 * cloud labels of the logged-in user.
 */
public class LabelsManager
{
    public static final LabelsManager sLocalLabels = new LabelsManager();
    public static final LabelsManager sCloudLabels = new LabelsManager();

    /**
     * Posts when the list changes. The cloud list's listeners act on codes 1 to 4, the local
     * list's on any code.
     */
    public final Notifier piLabelChanged = new Notifier();

    // Guarded by itself; getLabels hands out copies.
    protected final List<LabelInfo> labels = new ArrayList<LabelInfo>();

    /**
     * One label file.
     */
    public static class LabelInfo
    {
        // Full path of the label file.
        public String fileName;
        public long fileSize;

        public String getFileName()
        {
            return fileName;
        }

        /**
         * Deletes the label file and the files that share its base name (LabelSaveAsCallback
         * copies those with the label), and drops the label from the lists. Returns how many
         * files were deleted.
         */
        public int delete()
        {
            if (TextUtils.isEmpty(fileName))
            {
                return 0;
            }
            File file = new File(fileName);
            boolean existed = file.exists();
            // A label file that stays keeps its companion files too.
            if (existed && !file.delete())
            {
                return 0;
            }
            int count = existed ? 1 : 0;
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            String prefix = (dot > 0 ? name.substring(0, dot) : name) + ".";
            File dir = file.getAbsoluteFile().getParentFile();
            String[] names = (dir == null) ? null : dir.list();
            if (names != null)
            {
                for (String n : names)
                {
                    if (n.startsWith(prefix) && new File(dir, n).delete())
                    {
                        count++;
                    }
                }
            }
            sLocalLabels.removeLabel(fileName);
            sCloudLabels.removeLabel(fileName);
            return count;
        }
    }

    /**
     * A copy of the current list.
     */
    public List<LabelInfo> getLabels()
    {
        synchronized (labels)
        {
            return new ArrayList<LabelInfo>(labels);
        }
    }

    // Drops the label with this file from the list and posts 1 when it was listed.
    protected void removeLabel(String fileName)
    {
        boolean removed = false;
        synchronized (labels)
        {
            for (int i = labels.size() - 1; i >= 0; i--)
            {
                if (fileName.equals(labels.get(i).fileName))
                {
                    labels.remove(i);
                    removed = true;
                }
            }
        }
        if (removed)
        {
            piLabelChanged.post(1);
        }
    }

    /**
     * Called after the editor saved a label, so the local list shows it.
     */
    public void onLabelChanged(LabelControl control)
    {
        // TODO(engine) update the saved label's entry and post on piLabelChanged
    }

    /**
     * name itself when no label uses it, else name with a number that makes it unused.
     */
    public String getNextUnusedName(String name)
    {
        // TODO(engine) compare with the names of the local labels
        return name;
    }

    /**
     * The file of the label opened last, or null.
     */
    public static String getRecentOpened()
    {
        // TODO(engine) read the record that onLabelOpened keeps
        return null;
    }

    /**
     * Records fileName as the label opened last.
     */
    public static void onLabelOpened(String fileName)
    {
        // TODO(engine) keep the record across starts
    }

    /**
     * Blocks until the label lists are loaded.
     */
    public static void waitAllReady()
    {
        // TODO(engine) wait for the local label list that StartupTask loads
    }

    /**
     * Reloads the cloud label list; force reloads even when the template version is unchanged.
     */
    public void refreshCloudLabelsList(boolean force)
    {
        // TODO(cloud) fetch the cloud label list and post 1 to 4 on piLabelChanged
    }

    /**
     * Called by LoginManager after each login, hello or version change. Returns true when a sync
     * of the cloud labels was started.
     */
    public boolean onLoginChanged(Login.LoginResult loginResult)
    {
        // TODO(cloud) switch to the user's cloud labels and sync them when the template version changed
        return false;
    }

    /**
     * The IDs of the users with a folder under LabelPaths.sUserRootPath, that is with cloud data
     * on this device. Never null.
     */
    public static List<String> listCloudUserIDs()
    {
        List<String> ids = new ArrayList<String>();
        if (LabelPaths.sUserRootPath != null)
        {
            File[] dirs = new File(LabelPaths.sUserRootPath).listFiles();
            if (dirs != null)
            {
                for (File dir : dirs)
                {
                    if (dir.isDirectory())
                    {
                        ids.add(dir.getName());
                    }
                }
            }
        }
        return ids;
    }
}
