/*
 * Handles the result of a data file selection by loading the chosen file and attaching it to the
 * label only when it has content, otherwise showing a toast. The base listener runs first, and
 * whatever the outcome, the optional callback is told of the OK or cancel afterwards.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.common.ActivityTracker;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.data.DataFileInfo;
import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.view.DzActivity;

class DataFileCallback extends DzActivity.Listener {
    final EditorActivity activity;
    private final ResultCallback callback;

    DataFileCallback(EditorActivity activity_, ResultCallback callback_) {
        this.activity = activity_;
        this.callback = callback_;
    }

    @Override
    public void onOk(Activity window, Object result) {
        super.onOk(window, result);
        // The OK result is expected to be the chosen file name as a String.
        String fileName = (String) result;
        DataFileInfo dataFile = LabelControl.loadDataFile(fileName);
        // A null load result and null content both count as invalid, while a file that loads but
        // has no content gets its own message and is not attached.
        if (dataFile == null || dataFile.content == null) {
            ActivityTracker.showToast(StringRes.msg_data_file_invalid);
        } else if (dataFile.content.hasContent()) {
            this.activity.getLabelControl().setDataFile(fileName);
        } else {
            ActivityTracker.showToast(StringRes.msg_data_file_no_data);
        }
        if (this.callback != null) {
            this.callback.onResult(window, result);
        }
    }

    @Override
    public void onCancel(Activity window) {
        super.onCancel(window);
        if (this.callback != null) {
            this.callback.onCancel(window);
        }
    }
}
