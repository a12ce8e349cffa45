package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import com.syrovia.weida_label.manager.LabelsManager;

class TemplateListRefreshHandler extends Handler {
    final TemplateListActivity activity;

    TemplateListRefreshHandler(TemplateListActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void handleMessage(Message m) {
        // A loaded list and a sync that starts, ends or fails all lead to a reload of the cloud
        // labels; any other code is ignored.
        switch (m.what) {
            case LabelsManager.WhatListLoaded:
            case LabelsManager.WhatSyncStarted:
            case LabelsManager.WhatSyncDone:
            case LabelsManager.WhatSyncFailed:
                this.activity.loadCloudLabels();
            default:
        }
    }
}
