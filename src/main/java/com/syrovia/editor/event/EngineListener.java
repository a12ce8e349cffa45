package com.syrovia.editor.event;

import com.syrovia.editor.DzProvider;

/**
 * Told of property changes and of the engine's other changes.
 */
public interface EngineListener extends ChangeListener
{
    /**
     * DzChangeEngine never calls it: its addListener keeps no listener.
     */
    void onChanged(DzProvider.ChangeEvent event);
}
