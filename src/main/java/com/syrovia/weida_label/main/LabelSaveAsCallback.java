/*
 * Confirms a save-as name entered in an input dialog and returns false after a toast when the name
 * is empty or already used. Otherwise the current file is closed, its companion files are copied
 * to a freshly generated file name, the new label name is set, and the label is saved there before
 * true is returned.
 */
package com.syrovia.weida_label.main;

import android.text.TextUtils;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.manager.global.GlobalManager;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.view.InputDialog;

import java.util.List;

class LabelSaveAsCallback extends InputDialog.OnConfirmListener {
    final EditorActivity activity;

    LabelSaveAsCallback(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public boolean onConfirm(InputDialog dlg) {
        String name = dlg.editText.getText().toString();
        GlobalManager manager = this.activity.labelView.getGlobalManager();
        if (TextUtils.isEmpty(name)) {
            ActivityTracker.showToast(StringRes.DzLabelEditor_input_value_cant_empty);
            return false;
        } else if (manager == null || !manager.isLabelNameUsed(this.activity.getLabelControl(), name)) {
            // The current file is closed before anything is listed or copied from its directory.
            LabelControl.closeFile(this.activity.labelView.getFileName());
            String saveFileName = LabelControl.newFileName();
            String fromPrefix = FileUtils.getDirectory(this.activity.labelView.getFileName());
            String fromName = FileUtils.getBaseName(this.activity.labelView.getFileName());
            List<String> names = FileUtils.listFiles(fromPrefix, fromName + ".*");
            // carry the files that share the label's base name over to the new name
            if (names != null && names.size() > 0) {
                String toPath = FileUtils.getDirectory(saveFileName) + FileUtils.getBaseName(saveFileName);
                for (String n : names) {
                    // Each copy keeps whatever follows the old base name. With old base a and new
                    // base b, the file a.png becomes b.png in the new file's directory.
                    FileUtils.copyFile(fromPrefix + n, toPath + n.substring(fromName.length()));
                }
            }
            // The name is set after copying and before saving, so the save under the new file name
            // carries it.
            this.activity.getLabelControl().setLabelName(name);
            this.activity.saveLabel(saveFileName);
            return true;
        } else {
            ActivityTracker.showToast(StringRes.DzLabelEditor_label_name_already_exist);
            return false;
        }
    }
}
