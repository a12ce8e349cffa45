package com.syrovia.editor.engine;

import com.syrovia.editor.DzProvider;

/**
 * The change engine of the editor screen.
 */
public class DefaultChangeEngine extends DzChangeEngine
{
    @Override
    public void onPropertyChanged(DzProvider.PropertyEvent event)
    {
        // TODO(editor): an edit sets changed
    }
}
