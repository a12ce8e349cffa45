/*
 * Waits until the labels manager reports all labels ready, then launches the template list with a
 * callback that opens the chosen label here. The wait blocks whichever thread calls run.
 */
package com.syrovia.weida_label.main;

import com.syrovia.weida_label.manager.LabelsManager;

class LabelListRunnable implements Runnable {
    final EditorActivity activity;

    LabelListRunnable(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void run() {
        LabelsManager.waitAllReady();
        TemplateListActivity.launch(this.activity, new EditorLabelOpenCallback(this));
    }
}
