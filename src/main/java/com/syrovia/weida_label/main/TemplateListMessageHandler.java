package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import com.syrovia.weida_label.manager.LoginManager;

class TemplateListMessageHandler extends Handler {
    final TemplateListActivity activity;

    TemplateListMessageHandler(TemplateListActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void handleMessage(Message m) {
        // Login state and login info changes pass the code itself on to the login panel; a user
        // list change reloads the user list.
        switch (m.what) {
            case LoginManager.WhatLoginState:
            case LoginManager.WhatLoginInfo:
                this.activity.refreshLoginPanel(m.what);
                break;
            case LoginManager.WhatUserChanged:
                this.activity.loadUserList();
                break;
            default:
        }
    }
}
