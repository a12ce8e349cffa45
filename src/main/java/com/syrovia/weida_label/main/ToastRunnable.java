/*
 * Runnable holding a message that it shows as a toast through the activity tracker each time run
 * is called.
 */
package com.syrovia.weida_label.main;

import com.syrovia.common.ActivityTracker;

class ToastRunnable implements Runnable {
    final DataFileImportItem host;
    private final String message;

    ToastRunnable(DataFileImportItem host_, String msg) {
        this.host = host_;
        this.message = msg;
    }

    @Override
    public void run() {
        ActivityTracker.showToast(this.message);
    }
}
