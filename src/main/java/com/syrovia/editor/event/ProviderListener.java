package com.syrovia.editor.event;

import com.syrovia.editor.DzProvider;

/**
 * Told of property changes and of actions performed on a provider.
 */
public interface ProviderListener extends ChangeListener
{
    /**
     * Action events carry flags and contentChanged like property events, but no property.
     */
    void onActionPerformed(DzProvider.ActionEvent action);
}
