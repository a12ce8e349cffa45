/*
 * When run, ends the whole process at once with exit status 0.
 */
package com.syrovia.weida_label.main;

class ExitRunnable implements Runnable {

   final MainActivity mainActivity;

   ExitRunnable(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void run() {
      System.exit(0);
   }

}
