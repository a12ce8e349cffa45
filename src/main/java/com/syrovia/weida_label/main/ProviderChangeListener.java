/*
 * Posts a refresh on the editor when a change or property event passes hasFlags(4115). Change
 * events pass the event's own flags, and property events pass the property's flags.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.DzProvider;
import com.syrovia.editor.ProviderListeners;

class ProviderChangeListener implements ProviderListeners.ChangeListener {
    final EditorActivity activity;

    ProviderChangeListener(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onChanged(DzProvider.ChangeEvent event) {
        if (event.hasFlags(4115)) {
            this.activity.postRefresh(event.flags);
        }
    }

    @Override
    public void onPropertyChanged(DzProvider.PropertyEvent event) {
        if (event.hasFlags(4115)) {
            this.activity.postRefresh(event.property.flags);
        }
    }
}
