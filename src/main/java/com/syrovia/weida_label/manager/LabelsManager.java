package com.syrovia.weida_label.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.syrovia.common.FileUtils;
import com.syrovia.common.Notifier;
import com.syrovia.common.Strings;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.LabelPaths;
import com.syrovia.weida_label.model.ApiResult;
import com.syrovia.weida_label.model.Base;
import com.syrovia.weida_label.model.Login;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * A list of labels: sLocalLabels holds the labels of the local label folder, sCloudLabels the
 * cloud labels of the logged-in user, kept as files in LabelPaths.sUserRootPath + userID. A label
 * is one JSON file, name.json, whose "labelName" key holds its name.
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

    // The codes posted on piLabelChanged; the local list posts WhatListLoaded only.
    public static final int WhatListLoaded = 1;
    public static final int WhatSyncStarted = 2;
    public static final int WhatSyncDone = 3;
    public static final int WhatSyncFailed = 4;

    private static final String fnRecentOpened = "RecentOpened.txt";
    // In a cloud user's folder: the template version its labels were last synced at.
    private static final String fnTemplateVersion = "TemplateVersion.txt";
    // Open while StartupTask loads the local list; waitAllReady waits for it.
    private static volatile CountDownLatch sLocalReady = new CountDownLatch(0);

    // The cloud user whose labels are listed, and the sync under way (main thread only).
    protected String cloudUserID;
    protected Request<String> syncRequest;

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
        // The "labelName" key of the file, or null.
        public String labelName;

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
            // Without a file name nothing is deleted and both lists stay as they are.
            if (TextUtils.isEmpty(fileName))
            {
                return 0;
            }
            File file = new File(fileName);
            // A missing label file still has its companion files deleted and is still dropped from
            // the lists.
            boolean existed = file.exists();
            // A label file that stays keeps its companion files too.
            if (existed && !file.delete())
            {
                return 0;
            }
            int count = existed ? 1 : 0;
            // The dot keeps similar names apart: "Box" gives "Box.", which matches "Box.png" but
            // not "Boxes.json".
            String prefix = FileUtils.getBaseName(fileName) + ".";
            File dir = file.getAbsoluteFile().getParentFile();
            // list returns null when the folder cannot be read; then only the label file counts.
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
            // Each list posts only when it held this file.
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
            // Copied under the lock, so callers can iterate without holding it.
            return new ArrayList<LabelInfo>(labels);
        }
    }

    // Drops the label with this file from the list and posts 1 when it was listed.
    protected void removeLabel(String fileName)
    {
        boolean removed = false;
        synchronized (labels)
        {
            // Walks backwards so a removal does not skip the next entry; every entry with this
            // file is dropped.
            for (int i = labels.size() - 1; i >= 0; i--)
            {
                if (fileName.equals(labels.get(i).fileName))
                {
                    labels.remove(i);
                    removed = true;
                }
            }
        }
        // Posted outside the lock.
        if (removed)
        {
            piLabelChanged.post(WhatListLoaded);
        }
    }

    /** Marks the local list as loading, before StartupTask loads it in the background. */
    public static void beginLoading()
    {
        // Must run before loadLocalLabels; until loadLocalLabels counts down, waitAllReady blocks.
        sLocalReady = new CountDownLatch(1);
    }

    /**
     * Lists the label files of the local label folder and posts 1.
     */
    public void loadLocalLabels()
    {
        try
        {
            loadFolder(LabelPaths.sLabelPath);
        }
        finally
        {
            // In finally, so a load that throws still releases the waiters.
            sLocalReady.countDown();
        }
    }

    // Lists the label files of dir (none for null) as the list, and posts 1.
    protected void loadFolder(String dir)
    {
        List<LabelInfo> list = new ArrayList<LabelInfo>();
        // Names are joined straight onto dir, so dir has to end with a separator.
        List<String> names = dir == null ? null : FileUtils.listFiles(dir, "*.json");
        if (names != null)
        {
            for (String name : names)
            {
                list.add(readInfo(dir + name));
            }
        }
        // The list is built without the lock and swapped in at once, so getLabels never sees half
        // a list.
        synchronized (labels)
        {
            labels.clear();
            labels.addAll(list);
        }
        piLabelChanged.post(WhatListLoaded);
    }

    protected static LabelInfo readInfo(String fileName)
    {
        LabelInfo info = new LabelInfo();
        info.fileName = fileName;
        info.fileSize = new File(fileName).length();
        JSONObject json = Base.parse(FileUtils.readText(fileName), JSONObject.class);
        // A file that cannot be parsed is still listed, with a null name.
        info.labelName = json == null ? null : json.getString("labelName");
        return info;
    }

    /**
     * Called after the editor saved a label, so the local list shows it.
     */
    public void onLabelChanged(LabelControl control)
    {
        String fileName = control.getFileName();
        if (TextUtils.isEmpty(fileName))
        {
            return;
        }
        // The file is read before the lock is taken.
        LabelInfo info = readInfo(fileName);
        synchronized (labels)
        {
            int i = 0;
            // A listed file is replaced in place and keeps its position; a new one is appended.
            while (i < labels.size() && !fileName.equals(labels.get(i).fileName))
            {
                i++;
            }
            if (i < labels.size())
            {
                labels.set(i, info);
            }
            else
            {
                labels.add(info);
            }
        }
        piLabelChanged.post(WhatListLoaded);
    }

    /**
     * name itself when no label uses it, else name with a number that makes it unused.
     */
    public String getNextUnusedName(String name)
    {
        if (TextUtils.isEmpty(name))
        {
            return name;
        }
        List<LabelInfo> list = getLabels();
        for (int n = 1; ; n++)
        {
            // With "Tag" and "Tag 2" in use this returns "Tag 3". The list is finite, so the loop
            // always ends.
            String candidate = n == 1 ? name : name + " " + n;
            boolean used = false;
            for (LabelInfo info : list)
            {
                used |= candidate.equals(info.labelName);
            }
            if (!used)
            {
                return candidate;
            }
        }
    }

    /**
     * The file of the label opened last, or null.
     */
    public static String getRecentOpened()
    {
        // An empty file, or a private path that is not set, gives null.
        String text = GlobalManager.sPrivatePath == null ? null : FileUtils.readText(GlobalManager.sPrivatePath + fnRecentOpened);
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * Records fileName as the label opened last.
     */
    public static void onLabelOpened(String fileName)
    {
        if (GlobalManager.sPrivatePath != null)
        {
            FileUtils.writeText(GlobalManager.sPrivatePath + fnRecentOpened, fileName);
        }
    }

    /**
     * Blocks until the first local label list is loaded.
     */
    public static void waitAllReady()
    {
        try
        {
            // When interrupted, it returns without waiting and sets the interrupt flag again.
            sLocalReady.await();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Lists the current login's cloud labels; syncs them when force, or when the template
     * version differs from the synced one.
     */
    public void refreshCloudLabelsList(boolean force)
    {
        // A forced sync runs only when onLoginChanged did not already start one and a user is
        // logged in.
        if (!onLoginChanged(LoginManager.getLoginResult()) && force && cloudUserID != null)
        {
            sync();
        }
    }

    /**
     * Called by LoginManager after each login, hello or version change. Returns true when a sync
     * of the cloud labels was started.
     */
    public boolean onLoginChanged(Login.LoginResult loginResult)
    {
        String userID = null;
        if (loginResult != null && loginResult.isSuccessLogin())
        {
            // As LoginManager.getLoginUserID: a factory login keeps its labels under the factory.
            userID = loginResult.loginType == 1 ? loginResult.factoryID : loginResult.userID;
        }
        // Only a change of user reloads the list; the old user's sync is cancelled first.
        if (!Strings.isEqual(userID, cloudUserID))
        {
            cloudUserID = userID;
            if (syncRequest != null)
            {
                syncRequest.cancel();
                syncRequest = null;
            }
            loadFolder(userID == null ? null : getUserDir(userID));
        }
        // A logged-out state, or a version equal to the stored one, needs no sync.
        if (userID == null || Strings.isSame(loginResult.templateVersion, FileUtils.readText(getUserDir(userID) + fnTemplateVersion)))
        {
            return false;
        }
        sync();
        return true;
    }

    protected static String getUserDir(String userID)
    {
        return FileUtils.toDirPath(LabelPaths.sUserRootPath + userID);
    }

    // Replaces the user's label files with the server's, then lists them.
    protected void sync()
    {
        final String dir = getUserDir(cloudUserID);
        Map<String, String> params = new HashMap<String, String>();
        params.put(LoginManager.sLoginIDName, LoginManager.getLoginID());
        // Only the latest sync is kept; an earlier one is cancelled.
        if (syncRequest != null)
        {
            syncRequest.cancel();
        }
        // Posted before the request is sent, so listeners see the start first.
        piLabelChanged.post(WhatSyncStarted);
        syncRequest = ApiResult.request(LoginManager.sCloudURL + "/api/templates", params, RequestMethod.GET, JSONObject.class, new ApiResult.Listener<JSONObject>()
        {
            @Override
            public void onSucceed(JSONObject data)
            {
                syncRequest = null;
                // The old label files are deleted before the server's are written; a null listing
                // counts as empty.
                List<String> old = FileUtils.listFiles(dir, "*.json");
                for (String name : old == null ? new ArrayList<String>() : old)
                {
                    new File(dir + name).delete();
                }
                for (JSONObject item : data.getJSONArray("items").toJavaList(JSONObject.class))
                {
                    // Each item is written as labelName.json with its content.
                    FileUtils.writeText(dir + item.getString("labelName") + ".json", item.getString("content"));
                }
                // The version is written after the labels, so an interrupted sync leaves the old
                // version and the next login syncs again.
                FileUtils.writeText(dir + fnTemplateVersion, data.getString("templateVersion"));
                loadFolder(dir);
                piLabelChanged.post(WhatSyncDone);
            }

            @Override
            public void onFailed(ApiResult result)
            {
                // Cleared on both outcomes, so a later sync can start.
                syncRequest = null;
                super.onFailed(result);
                piLabelChanged.post(WhatSyncFailed);
            }
        });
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
            // listFiles returns null when the folder is missing or cannot be read.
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
