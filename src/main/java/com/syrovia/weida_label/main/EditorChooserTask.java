/*
 * List chooser that reports the picked position to a result callback as a boxed Integer, with the
 * editor activity as the window, and reports dismissal as a cancel.
 */
package com.syrovia.weida_label.main;

import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.view.DzActivity;
import com.syrovia.view.ListChooser;

class EditorChooserTask extends ListChooser {
    final EditorActivity activity;
    private final ResultCallback callback;

    EditorChooserTask(EditorActivity activity_, DzActivity host, Object title_, Iterable items_, int index, ResultCallback callback_) {
        super(host, title_, items_, index);
        this.activity = activity_;
        this.callback = callback_;
    }

    @Override
    public void onItemSelected(int index) {
        // The callback is not null-checked, so callers must always supply one.
        this.callback.onResult(this.activity, Integer.valueOf(index));
    }

    @Override
    public void onCancelled() {
        this.callback.onCancel(this.activity);
    }
}
