package com.syrovia.editor.engine;

import com.syrovia.editor.DzProvider;

/**
 * The change engine of the editor screen.
 */
public class DefaultChangeEngine extends DzChangeEngine
{
    /**
     * The flag is never cleared here; only setChanged(false) resets it.
     */
    @Override
    public void onPropertyChanged(DzProvider.PropertyEvent event)
    {
        // Only what the label shows counts as an edit, not the selection or the lock.
        if (event.isContentChanged())
            changed = true;
    }
}
