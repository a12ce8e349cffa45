package com.syrovia.weida_label.main;

import android.view.View;
import android.widget.AdapterView;

import com.syrovia.ui.resource.R;
import com.syrovia.view.menu.MenuEntry;
import com.syrovia.weida_label.items.LocalLabelItem;
import com.syrovia.weida_label.manager.LabelsManager;

/**
 * Item clicks of the local and cloud label lists. A tapped label is the list's result (the
 * caller's listener gets its LabelInfo) and the list closes; the delete button of a local row
 * asks for confirmation instead.
 */
class TemplateListItemClickListener implements AdapterView.OnItemClickListener
{
    final TemplateListActivity activity;

    TemplateListItemClickListener(TemplateListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        Object item = parent.getItemAtPosition(position);
        // When the adapter's item is not a LocalLabelItem, the item is taken from the clicked
        // view.
        if (!(item instanceof LocalLabelItem))
        {
            item = MenuEntry.fromView(view);
        }
        if (!(item instanceof LocalLabelItem))
        {
            // A click on anything but a label row is ignored.
            return;
        }
        LabelsManager.LabelInfo label = ((LocalLabelItem) item).getLabelInfo();

        // The view may be null; then the click counts as a selection.
        if (view != null && view.getId() == R.id.item_label_delete)
        {
            activity.confirmDelete(label);
            return;
        }

        // The selection is handled first, then the result is set, then the list closes.
        activity.onLabelSelected(label);
        activity.finishOk(label);
        activity.finish();
    }
}
