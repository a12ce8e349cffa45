package com.syrovia.weida_label.items;

import com.syrovia.weida_label.manager.LabelsManager;

/**
 * A row of the cloud label list, shown while the user list is expanded. Cloud labels are not
 * deleted from the list, so the row has no delete button.
 */
public class CloudLabelItem extends LocalLabelItem
{
    public CloudLabelItem(LabelsManager.LabelInfo labelInfo)
    {
        super(labelInfo);
    }

    /**
     * Keeps the full layout. getView only hides the delete button.
     */
    @Override
    protected boolean canDelete()
    {
        return false;
    }
}
