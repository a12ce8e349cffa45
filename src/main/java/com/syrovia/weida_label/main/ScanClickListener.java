/*
 * Starts a scan for all supported code formats from the main activity; the callback keeps this
 * listener to reach that activity.
 */
package com.syrovia.weida_label.main;

import android.view.View;

import com.syrovia.scanner.ScanOptions;

class ScanClickListener implements View.OnClickListener {

   final MainActivity mainActivity;

   ScanClickListener(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void onClick(View v) {
      ScanOptions options = new ScanOptions(ScanOptions.ALL_FORMATS);
      options.startScan(mainActivity, new ScanResultCallback(this));
   }

}
