/*
 * Drains the activity's two pending flag sets in order, toolbar flags first and then refresh
 * flags. Each field is reset to zero before its work runs, so flags raised during that work wait
 * for the next run.
 */
package com.syrovia.weida_label.main;

class EditorPendingActionRunnable implements Runnable {
    final EditorActivity activity;

    EditorPendingActionRunnable(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void run() {
        int postFlags = this.activity.postFlags;
        this.activity.postFlags = 0;
        if (postFlags != 0) {
            this.activity.refreshToolbar(postFlags);
        }
        int refreshFlags = this.activity.refreshFlags;
        this.activity.refreshFlags = 0;
        if (refreshFlags != 0) {
            this.activity.refreshByFlags(refreshFlags);
        }
    }
}
