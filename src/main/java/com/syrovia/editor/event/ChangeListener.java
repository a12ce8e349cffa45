package com.syrovia.editor.event;

import com.syrovia.editor.DzProvider;

/**
 * Told when a property of a provider changes.
 */
public interface ChangeListener extends BaseListener
{
    /**
     * Called on the thread that fires the change, during DzProvider.firePropertyChanged.
     */
    void onPropertyChanged(DzProvider.PropertyEvent event);
}
