/*
 * Each run creates a new StartupTask and executes it.
 */
package com.syrovia.weida_label.main;

import com.syrovia.common.StartupTask;

class StartupTaskRunnable implements Runnable {

   final MainActivity mainActivity;

   StartupTaskRunnable(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void run() {
      new StartupTask().execute();
   }

}
