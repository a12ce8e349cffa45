package com.syrovia.weida_label.items;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syrovia.common.FileUtils;
import com.syrovia.ui.resource.R;
import com.syrovia.view.ViewUtils;
import com.syrovia.view.menu.MenuEntry;
import com.syrovia.weida_label.manager.LabelsManager;

/**
 * A row of the local label list: the label's name and a delete button. The row keeps its
 * LabelInfo (getLabelInfo) for the list's item click listener. The delete button is reported to
 * that listener as an item click whose view is the button (id item_label_delete).
 */
public class LocalLabelItem extends MenuEntry
{
    protected final LabelsManager.LabelInfo labelInfo;

    public LocalLabelItem(LabelsManager.LabelInfo labelInfo)
    {
        this.labelInfo = labelInfo;
    }

    public LabelsManager.LabelInfo getLabelInfo()
    {
        return labelInfo;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.layout_item_label_full_ios;
    }

    // Only local labels are deleted from the list; cloud rows hide the button.
    protected boolean canDelete()
    {
        return true;
    }

    @Override
    protected View getView(View convertView, ViewGroup parent)
    {
        View view = obtainView(convertView, parent, getLayoutId());
        if (view == null)
        {
            return null;
        }
        ViewUtils.setText((TextView) view.findViewById(R.id.item_label_name), getLabelName(labelInfo));

        View delete = view.findViewById(R.id.item_label_delete);
        if (delete != null)
        {
            delete.setVisibility(canDelete() ? View.VISIBLE : View.GONE);
            // Visibility is set both ways on every bind, because cloud and local rows share a
            // layout and a recycled row may come from the other kind.
            delete.setOnClickListener(deleteClickListener);
        }
        return view;
    }

    // The name written in the label, else the file name without its folder and extension.
    public static String getLabelName(LabelsManager.LabelInfo label)
    {
        if (label == null || label.fileName == null)
        {
            return null;
        }
        return label.labelName != null ? label.labelName : FileUtils.getBaseName(label.fileName);
    }

    /**
     * One listener is shared by all rows. It finds the row from the clicked view, not from a
     * stored position.
     */
    private static final View.OnClickListener deleteClickListener = new DeleteClickListener();

    // Hands the button click to the list as an item click of the button's row.
    private static final class DeleteClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            ViewParent parent = v.getParent();
            // Walks up to the enclosing list. A button that is not inside an AdapterView does
            // nothing.
            while (parent != null && !(parent instanceof AdapterView))
            {
                parent = parent.getParent();
            }
            if (parent == null)
            {
                return;
            }
            AdapterView<?> list = (AdapterView<?>) parent;
            int position = list.getPositionForView(v);
            if (position != AdapterView.INVALID_POSITION)
            {
                // The item click listener gets the button as its view, so it can tell delete (id
                // item_label_delete) from a tap on the row.
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
        }
    }
}
