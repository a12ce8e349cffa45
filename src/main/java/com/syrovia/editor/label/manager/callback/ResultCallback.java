package com.syrovia.editor.label.manager.callback;

/**
 * The answer to a request the editor makes to its host (a chooser, a picked image, a logo...).
 */
public interface ResultCallback
{
    void onResult(Object window, Object result);

    /**
     * Called instead of onResult when the request ends without an answer.
     */
    void onCancel(Object window);
}
