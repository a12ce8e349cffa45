package com.syrovia.common;

import android.content.Context;
import android.os.AsyncTask;

import com.syrovia.editor.label.manager.EditorPaths;
import com.syrovia.weida_label.manager.GlobalManager;

/**
 * Start-up work of the app. The paths are set in onPreExecute, which runs inside execute() on
 * the main thread, so they are ready before the caller goes on.
 */
public class StartupTask extends AsyncTask<Void, Void, Void>
{
    public StartupTask()
    {
    }

    @Override
    protected void onPreExecute()
    {
        Context context = DzApplication.getContext();
        EditorPaths.init(context);
        GlobalManager.init(context);
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        // TODO(engine) LoginManager.init and loading the local label list
        return null;
    }
}
