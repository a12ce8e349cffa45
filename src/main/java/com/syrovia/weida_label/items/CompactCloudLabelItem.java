package com.syrovia.weida_label.items;

import com.syrovia.ui.resource.R;
import com.syrovia.weida_label.manager.LabelsManager;

/**
 * A cloud label row in the shorter layout, shown while the user list is collapsed.
 */
public class CompactCloudLabelItem extends CloudLabelItem
{
    public CompactCloudLabelItem(LabelsManager.LabelInfo labelInfo)
    {
        super(labelInfo);
    }

    /**
     * The different layout gives these rows their own view type, so they never reuse full-layout
     * rows.
     */
    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_label_part_ios;
    }
}
