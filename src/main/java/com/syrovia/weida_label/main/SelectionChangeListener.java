/*
 * Maps label property changes to scheduled editor refreshes, matching the property by identity:
 * selection schedules 1, state schedules 2 and children schedule 4096. Separately, any event
 * passing hasFlags(4115) also posts a refresh with the property's flags, so one event can trigger
 * both.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.ProviderListeners;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.SelectionManager;

class SelectionChangeListener implements ProviderListeners.PropertyListener {
    final EditorActivity activity;

    SelectionChangeListener(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onPropertyChanged(DzProvider.PropertyEvent event) {
        if (event.property == SelectionManager.PROPERTY_SELECTION) {
            this.activity.scheduleRefresh(1);
        } else if (event.property == LabelControl.PROPERTY_STATE) {
            this.activity.scheduleRefresh(2);
        } else if (event.property == LabelControl.PROPERTY_CHILDREN) {
            this.activity.scheduleRefresh(4096);
        }
        if (event.hasFlags(4115)) {
            this.activity.postRefresh(event.property.flags);
        }
    }
}
