/*
 * Links the main activity's label view to the editor: clicking an element opens EditorActivity on
 * that element's series, and swapping controls moves the control listener from the old control to
 * the new one and forces a refresh.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.view.LabelView;

class LabelViewListener implements LabelView.Listener {

   final MainActivity mainActivity;

   LabelViewListener(MainActivity a) {
      mainActivity = a;
   }

   @Override
   public void onElementClick(LabelView labelView, BaseControl.Element element) {
      String seriesSn = null;

      // A null element or source opens the named label with a null series name.
      if (element != null && element.source != null) {
         seriesSn = mainActivity.getEditor().getSeriesName(element.source);
      }

      EditorActivity.openNamedLabel(mainActivity, seriesSn);
   }

   @Override
   public void onControlChanged(LabelView labelView, LabelControl oldControl, LabelControl newControl) {
      if (oldControl != null) {
         oldControl.removeListener(mainActivity.controlListener);
      }

      if (newControl != null) {
         newControl.addListener(mainActivity.controlListener);
      }

      // Clearing pending flags first makes any queued PendingActionRunnable find zero and skip its
      // refresh, since refresh(4096) runs here directly.
      mainActivity.pendingRefreshFlags = 0;
      mainActivity.refresh(4096);
   }
}
