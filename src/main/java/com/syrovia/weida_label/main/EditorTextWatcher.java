/*
 * Relays text edits to the activity's input callback. After each change, and only while the
 * activity reports that it is inputting, the full current text is passed along with the input
 * editor. The before and during hooks do nothing.
 */
package com.syrovia.weida_label.main;

import android.text.Editable;
import android.text.TextWatcher;

class EditorTextWatcher implements TextWatcher {
    final EditorActivity activity;

    EditorTextWatcher(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.activity.isInputting()) {
            this.activity.inputCallback.onTextInput(this.activity.inputEditor, s.toString());
        }
    }
}
