/*
 * Opens an input session for the first content control of a selection through the view's
 * EditorManager. Its callbacks make the control's content follow the typing live, take the final
 * text on finish, or go back to the old value on cancel.
 */
package com.syrovia.editor.label.manager.edit.input;

import com.syrovia.editor.SelectionList;
import com.syrovia.editor.label.control.ContentControl;
import com.syrovia.editor.label.manager.EditorManager;
import com.syrovia.editor.label.manager.SelectionManager;

/**
 * Starts content input for the selected content control.
 */
public class ContentInputHelper
{
    /** True when input started, for the first content control of the selection. */
    public static boolean beginInput(SelectionList selection)
    {
        for (Object item : selection)
        {
            if (item instanceof ContentControl)
            {
                final ContentControl control = (ContentControl) item;
                SelectionManager editor = control.getControlManager().getEditor();
                // A missing editor or editor manager ends the search with false, and later content
                // controls in the selection are not tried.
                EditorManager manager = (editor == null) ? null : editor.getView().getEditorManager();
                if (manager == null)
                    return false;
                // Kept so that onCancel can undo the live changes onTextInput made.
                final String original = control.getContent();
                return manager.startInput(control, original, new InputCallback()
                {
                    @Override
                    public void onTextInput(Object source, String text)
                    {
                        control.setContent(text);
                    }

                    @Override
                    public void onFinish(Object source, Object text)
                    {
                        control.setContent(String.valueOf(text));
                    }

                    @Override
                    public void onCancel(Object source)
                    {
                        control.setContent(original);
                    }
                });
            }
        }
        // Reached when the selection is empty or holds no content control.
        return false;
    }
}
