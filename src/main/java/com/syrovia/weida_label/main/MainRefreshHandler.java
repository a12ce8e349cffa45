package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

/**
 * Messages 11, 12 and 13 all trigger the same content update.
 */
class MainRefreshHandler extends Handler {

   final MainActivity mainActivity;

   MainRefreshHandler(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
         case 11:
         case 12:
         case 13:
            mainActivity.updateContent();
            break;
      }
   }
}
