package com.syrovia.editor;

import com.syrovia.editor.event.EngineListener;

/**
 * The listener kinds that the editor screen registers on a label.
 */
public final class ProviderListeners
{
    /**
     * Never instantiated: it only holds the nested listener interfaces.
     */
    private ProviderListeners()
    {
    }

    /** Property changes only (selection, state, children). */
    public interface PropertyListener extends com.syrovia.editor.event.ChangeListener
    {
    }

    /** Property changes and the engine's other changes. */
    public interface ChangeListener extends EngineListener, PropertyListener
    {
    }
}
