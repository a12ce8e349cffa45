/*
 * Reports an opened label to LabelsManager by its file name once the opened screen ends with OK;
 * the result data must be a LabelsManager.LabelInfo.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.view.DzActivity;
import com.syrovia.weida_label.manager.LabelsManager;

class LabelOpenCallback extends DzActivity.Listener {

   final MainActivity mainActivity;

   LabelOpenCallback(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void onOk(Activity activity, Object data) {
      LabelsManager.onLabelOpened(((LabelsManager.LabelInfo) data).getFileName());
   }
}
