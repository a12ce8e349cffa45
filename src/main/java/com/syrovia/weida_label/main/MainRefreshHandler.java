package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import com.syrovia.weida_label.manager.LoginManager;

/**
 * A login state or login info change, and message 13, all trigger the same content update.
 */
class MainRefreshHandler extends Handler {

   final MainActivity mainActivity;

   MainRefreshHandler(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
         case LoginManager.WhatLoginState:
         case LoginManager.WhatLoginInfo:
         case 13:
            mainActivity.updateContent();
            break;
      }
   }
}
