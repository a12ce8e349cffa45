/*
 * Shows each scan result as a toast over the main activity, for example Format: F, Result: T for
 * format F and decoded text T.
 */
package com.syrovia.weida_label.main;

import com.syrovia.common.ActivityTracker;
import com.syrovia.scanner.ScanOptions;

class ScanResultCallback extends ScanOptions.DecodeCallback {

   final ScanClickListener listener;

   ScanResultCallback(ScanClickListener l) {
      listener = l;
   }

   @Override
   public void onResult(ScanOptions.DecodeResult result) {
      ActivityTracker.showToast(listener.mainActivity, "Format: " + result.format + ", Result: " + result.text);
   }

}
