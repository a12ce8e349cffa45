/*
 * Turns editor provider events into deferred refreshes of the main activity: a change of the
 * label's children requests flag 4096, and any content change, from a property or an action,
 * requests flag 1, so one property event may request both.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.event.ProviderListener;
import com.syrovia.editor.label.control.LabelControl;

class EditorEventListener implements ProviderListener {

   final MainActivity mainActivity;

   EditorEventListener(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void onPropertyChanged(DzProvider.PropertyEvent event) {
      if (event.property == LabelControl.PROPERTY_CHILDREN) {
         mainActivity.postRefresh(4096);
      }

      if (event.isContentChanged()) {
         mainActivity.postRefresh(1);
      }
   }

   @Override
   public void onActionPerformed(DzProvider.ActionEvent action) {
      if (action.isContentChanged()) {
         mainActivity.postRefresh(1);
      }
   }

}
