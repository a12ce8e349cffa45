/*
 * Forwards a click on its view to MainActivity.onExtraAction, whichever view was clicked.
 */
package com.syrovia.weida_label.main;

import android.view.View;

class MainClickListener implements View.OnClickListener {

   final MainActivity mainActivity;

   MainClickListener(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void onClick(View v) {
      mainActivity.onExtraAction();
   }

}
