/*
 * Dialog button listener that calls checkAndLoad on the host import item with the stored path, the
 * stored file entry and true, whichever button was pressed.
 */
package com.syrovia.weida_label.main;

import android.content.DialogInterface;

class DialogConfirmListener implements android.content.DialogInterface.OnClickListener {
    final DataFileImportItem host;
    private final String path;
    private final DataFileGroupList.FileEntry item;

    DialogConfirmListener(DataFileImportItem host_, String p, DataFileGroupList.FileEntry i) {
        this.host = host_;
        this.path = p;
        this.item = i;
    }

    @Override
    public void onClick(DialogInterface d, int w) {
        this.host.checkAndLoad(this.path, this.item, true);
    }
}
