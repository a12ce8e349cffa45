/*
 * Menu row for one data file in a DataFileGroupList picker; a click returns the file name to the
 * picker's host as its result. Folder 0 is the target folder: files picked there are returned at
 * once, while a file from another folder is compared with any same-named file in folder 0, loaded
 * and checked before being returned.
 */
package com.syrovia.weida_label.main;

import android.text.TextUtils;
import android.view.View;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.FileUtils;
import com.syrovia.editor.label.control.LabelControl;
import com.syrovia.editor.label.data.DataFileInfo;
import com.syrovia.ui.resource.ResourceIds.StringRes;
import com.syrovia.view.DialogHelper;
import com.syrovia.view.ResourcesHolder;
import com.syrovia.view.MainThread;
import com.syrovia.view.menu.BaseMenuItem;

class DataFileImportItem extends BaseMenuItem {

	final DataFileGroupList picker;

	DataFileImportItem(DataFileGroupList p, Object icon, Object titleOrData, Object value, int flag) {
		super(icon, titleOrData, value, flag);
		picker = p;
	}

	@Override
	protected Object getTitle() {
		DataFileGroupList.FileEntry file = (DataFileGroupList.FileEntry) data;
		return file.shownName;
	}

	@Override
	public void onClick(View view) {
		DataFileGroupList.FileEntry file = (DataFileGroupList.FileEntry) this.data;

		// Index 0 skips loading and checking entirely.
		if (picker.getSelectedIndex() == 0) {
			applyDataFile(file, null);
		} else {
			// Paths are joined by plain concatenation, so each folder path must already end with a
			// separator.
			String filePath = picker.folderPaths[picker.getSelectedIndex()] + file.fileName;
			String dstFilePath = picker.folderPaths[0] + file.fileName;
			if (FileUtils.fileExists(dstFilePath)) {
				// Identical content returns the file without a success toast; differing content
				// asks first through DialogConfirmListener.
				if (FileUtils.contentEquals(filePath, dstFilePath)) {
					checkAndLoad(filePath, file, false);
				} else {
					DialogHelper.showQuery(view.getContext(), Integer.valueOf(StringRes.str_query), Integer.valueOf(StringRes.msg_data_file_overwrite_query), new DialogConfirmListener(this, filePath, file), null);
				}
			} else {
				checkAndLoad(filePath, file, true);
			}
		}
	}

	protected void checkAndLoad(String filePath, DataFileGroupList.FileEntry file, boolean success) {
		// Checking reads the source file; a null info, null content or content without data shows
		// a toast and leaves the picker open.
		DataFileInfo info = LabelControl.loadDataFile(filePath);
		if (info == null || info.content == null) {
			ActivityTracker.showToast(StringRes.msg_data_file_invalid);
		} else if (!info.content.hasContent()) {
			ActivityTracker.showToast(StringRes.msg_data_file_no_data);
		} else {
			String message = !success ? null : ResourcesHolder.getString(StringRes.msg_data_file_excel_success);
			applyDataFile(file, message);
		}
	}

	protected void applyDataFile(DataFileGroupList.FileEntry file, String message) {
		// Only the file name is returned, not its folder; the toast is posted 100 ms later through
		// the main-thread handler, and only for a non-empty message.
		picker.hostActivity.finishOk(file.fileName);
		picker.hostActivity.finish();
		if (!TextUtils.isEmpty(message)) MainThread.getHandler().postDelayed(new ToastRunnable(this, message), 100);
	}
}
