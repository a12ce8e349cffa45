/*
 * Routes font-change messages to the font list: what 1 rebuilds the whole list, what 2 updates one
 * row from the FontStatusInfo carried in obj, and other codes are ignored.
 */
package com.syrovia.weida_label.main;

import android.os.Handler;
import android.os.Message;

import com.syrovia.weida_label.manager.FontManager;

class FontListHandler extends Handler {

   final FontListActivity fontActivity;

   FontListHandler(FontListActivity a) {
      fontActivity = a;
   }

   @Override
   public void handleMessage(Message msg) {
      switch (msg.what) {
         case 1:
            fontActivity.refreshFontList();
            break;
         case 2:
            fontActivity.updateFontStatus((FontManager.FontStatusInfo) msg.obj);
            break;
      }
   }
}
