package com.syrovia.editor.label.manager.edit.input;

/**
 * Receives the text of an input session that EditorManager.startInput began.
 */
public interface InputCallback
{
    /** Each change of the typed text. */
    void onTextInput(Object source, String text);

    /**
     * Ends the session with the final text.
     */
    void onFinish(Object source, Object text);

    /**
     * Ends the session without keeping the typed text.
     */
    void onCancel(Object source);
}
