/*
 * Runs the refresh queued in the main activity's pendingRefreshFlags.
 */
package com.syrovia.weida_label.main;

class PendingActionRunnable implements Runnable {

   final MainActivity mainActivity;

   PendingActionRunnable(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void run() {
      int flags = mainActivity.pendingRefreshFlags;
      // Flags are cleared before refreshing, and a zero value skips the refresh.
      mainActivity.pendingRefreshFlags = 0;

      if (flags != 0) mainActivity.refresh(flags);
   }

}
