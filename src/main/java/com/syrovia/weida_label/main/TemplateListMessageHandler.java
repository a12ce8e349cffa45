package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

class TemplateListMessageHandler extends Handler {
    final TemplateListActivity activity;

    TemplateListMessageHandler(TemplateListActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void handleMessage(Message m) {
        // Codes 11 and 12 pass the code itself on to the login panel; code 52 reloads the user
        // list.
        switch (m.what) {
            case 11:
            case 12:
                this.activity.refreshLoginPanel(m.what);
                break;
            case 52:
                this.activity.loadUserList();
                break;
            default:
        }
    }
}
