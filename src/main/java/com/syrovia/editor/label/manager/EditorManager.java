package com.syrovia.editor.label.manager;

import com.syrovia.editor.label.control.BaseControl;
import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.editor.label.manager.edit.input.InputCallback;

/**
 * The editor screen as the label engine sees it: each method returns false when the request
 * could not be started.
 */
public interface EditorManager
{
    /**
     * selectedIndex is the choice shown as picked; DataColumnItem reads the callback's result as
     * the picked index, an Integer.
     */
    boolean showChooser(BaseControl controlInfo, Object title, Iterable<?> choices, int selectedIndex, ResultCallback callback);

    boolean startInput(BaseControl controlInfo, String input, InputCallback callback);

    /**
     * hint is the file currently bound, or null; DataFileItem passes a null callback.
     */
    boolean chooseDataFile(BaseControl controlInfo, String hint, ResultCallback callback);

    boolean chooseImage(BaseControl controlInfo, ResultCallback callback);

    boolean chooseLogo(BaseControl controlInfo, ResultCallback callback);
}
