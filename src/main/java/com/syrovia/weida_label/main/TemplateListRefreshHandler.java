package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class TemplateListRefreshHandler extends Handler {
    final TemplateListActivity activity;

    TemplateListRefreshHandler(TemplateListActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void handleMessage(Message m) {
        // Message codes 1 to 4 all lead to a reload of the cloud labels; any other code is
        // ignored.
        switch (m.what) {
            case 1:
            case 2:
            case 3:
            case 4:
                this.activity.loadCloudLabels();
            default:
        }
    }
}
