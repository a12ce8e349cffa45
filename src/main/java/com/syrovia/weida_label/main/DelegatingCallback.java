/*
 * Forwards OK and cancel from a dialog to an optional result callback, passing the window and
 * result unchanged. With a null callback both events are dropped, and unlike the data file
 * listener the base listener methods are not called.
 */
package com.syrovia.weida_label.main;

import android.app.Activity;

import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.view.DzActivity;

class DelegatingCallback extends DzActivity.Listener {
    final EditorActivity activity;
    private final ResultCallback callback;

    DelegatingCallback(EditorActivity activity_, ResultCallback callback_) {
        this.activity = activity_;
        this.callback = callback_;
    }

    @Override
    public void onOk(Activity window, Object result) {
        if (this.callback != null) {
            this.callback.onResult(window, result);
        }
    }

    @Override
    public void onCancel(Activity window) {
        if (this.callback != null) {
            this.callback.onCancel(window);
        }
    }
}
