package com.syrovia.weida_label.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.LabelPaths;
import com.syrovia.weida_label.model.Login;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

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

    // Open while StartupTask loads the local list; waitAllReady waits for it.
    private static volatile CountDownLatch sLoading = new CountDownLatch(0);

    /**
     * One label file.
     */
    public static class LabelInfo
    {
        // Full path of the label file.
        public String fileName;
        public long fileSize;
        // The name written in the label file.
        public String labelName;

        /** The entry of a label file; null when it is not a readable label. */
        static LabelInfo fromFile(File file)
        {
            try
            {
                LabelInfo info = new LabelInfo();
                info.fileName = file.getAbsolutePath();
                info.fileSize = file.length();
                info.labelName = JSON.parseObject(FileUtils.readText(info.fileName)).getString("labelName");
                return info;
            }
            catch (RuntimeException e)
            {
                return null;
            }
        }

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
        String fileName = control.getFileName();
        LabelInfo info = fileName == null ? null : LabelInfo.fromFile(new File(fileName));
        if (info == null)
            return;
        synchronized (labels)
        {
            for (int i = labels.size() - 1; i >= 0; i--)
            {
                if (fileName.equals(labels.get(i).fileName))
                    labels.remove(i);
            }
            labels.add(info);
        }
        piLabelChanged.post(1);
    }

    /**
     * name itself when no label uses it, else name with a number that makes it unused.
     */
    public String getNextUnusedName(String name)
    {
        String candidate = name;
        for (int n = 2; isNameUsed(candidate); n++)
            candidate = name + " " + n;
        return candidate;
    }

    /** True when a listed label has this name. */
    public boolean isNameUsed(String name)
    {
        for (LabelInfo info : getLabels())
        {
            if (info.labelName != null && info.labelName.equals(name))
                return true;
        }
        return false;
    }

    // Where onLabelOpened keeps its record.
    private static String recentFile()
    {
        return GlobalManager.sPrivatePath + "recent_label.txt";
    }

    /**
     * The file of the label opened last, or null.
     */
    public static String getRecentOpened()
    {
        String text = GlobalManager.sPrivatePath == null ? null : FileUtils.readText(recentFile());
        return TextUtils.isEmpty(text) ? null : text.trim();
    }

    /**
     * Records fileName as the label opened last.
     */
    public static void onLabelOpened(String fileName)
    {
        if (GlobalManager.sPrivatePath != null && fileName != null)
            FileUtils.writeText(recentFile(), fileName);
    }

    /** Marks the local list as loading, before StartupTask loads it in the background. */
    public static void beginLoading()
    {
        sLoading = new CountDownLatch(1);
    }

    /** Lists the label files of the label folder and posts 1; ends what beginLoading started. */
    public void loadLocalLabels()
    {
        try
        {
            List<LabelInfo> found = new ArrayList<LabelInfo>();
            File[] files = LabelPaths.sLabelPath == null ? null : new File(LabelPaths.sLabelPath).listFiles();
            for (int i = 0; files != null && i < files.length; i++)
            {
                LabelInfo info = files[i].getName().endsWith(".json") ? LabelInfo.fromFile(files[i]) : null;
                if (info != null)
                    found.add(info);
            }
            synchronized (labels)
            {
                labels.clear();
                labels.addAll(found);
            }
            piLabelChanged.post(1);
        }
        finally
        {
            sLoading.countDown();
        }
    }

    /**
     * Blocks until the label lists are loaded.
     */
    public static void waitAllReady()
    {
        try
        {
            sLoading.await();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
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
