/*
 * Builds the content row around a menu item that can scan. A click hands the editor's whole
 * selection to ContentInputHelper, a scan result is written to every content control of the row,
 * and update shows the first control's content.
 */
package com.syrovia.editor.label.property;

import android.view.View;

import com.syrovia.editor.label.control.ContentControl;
import com.syrovia.editor.label.manager.edit.input.ContentInputHelper;
import com.syrovia.editor.label.scan.ScanValueMenuItem;
import com.syrovia.scanner.ScanOptions;
import com.syrovia.ui.resource.R;

/**
 * The content row of content controls: a click starts typing in the input bar, the scan icon
 * sets the scanned text.
 */
public class ContentItem extends PropertyItem
{
    public ContentItem(ItemGroup group)
    {
        super(group);
        menu = new ScanValueMenuItem(R.string.DzLabelEditor_content_prop_name)
        {
            @Override
            public void onClick(View view)
            {
                // Input starts only for the first content control of the selection, not for each
                // one.
                ContentInputHelper.beginInput(getControl().getControlManager().getEditor().getSelection());
            }

            @Override
            protected void onScanResult(ScanOptions.DecodeResult result)
            {
                for (ContentControl control : findControls(ContentControl.class))
                    control.setContent(result.text);
            }
        };
    }

    /**
     * Shows the first control's content, even when the selected controls hold different content.
     */
    @Override
    public void update(int flags)
    {
        ((ScanValueMenuItem) menu).setValue(((ContentControl) getControl()).getContent());
    }
}
