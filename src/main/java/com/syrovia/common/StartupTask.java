package com.syrovia.common;

import android.content.Context;
import android.os.AsyncTask;

import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.weida_label.manager.GlobalManager;
import com.syrovia.weida_label.manager.LabelsManager;
import com.syrovia.weida_label.manager.LoginManager;
import com.syrovia.weida_label.manager.UserManager;

/**
 * Start-up work of the app. The paths and the login are set in onPreExecute, which runs inside execute() on
 * the main thread, so they are ready before the caller goes on.
 */
public class StartupTask extends AsyncTask<Void, Void, Void>
{
    /**
     * An AsyncTask is created and executed on the main thread.
     */
    public StartupTask()
    {
    }

    @Override
    protected void onPreExecute()
    {
        // Null when the application is not created yet; the inits receive it as is.
        Context context = DzApplication.getContext();
        EditorPaths.init(context);
        GlobalManager.init(context);
        LabelsManager.beginLoading();
        // On the main thread, not in doInBackground: init makes Handlers, which need its looper.
        LoginManager.init(context);
        // init restores a kept login without telling the managers, so they load its users and labels.
        UserManager.sUserManager.onLoginChanged(LoginManager.getLoginResult());
        LabelsManager.sCloudLabels.onLoginChanged(LoginManager.getLoginResult());
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // Runs on a background thread, only after onPreExecute has finished.
        LabelsManager.sLocalLabels.loadLocalLabels();
        return null;
    }
}
