package com.syrovia.weida_label.main;

import com.syrovia.editor.label.control.LogoControl;
import com.syrovia.editor.label.data.ImageData;
import com.syrovia.editor.label.manager.callback.ResultCallback;
import com.syrovia.weida_label.model.Logo;

class LogoAddCallback implements ResultCallback {
    final EditorActivity activity;

    LogoAddCallback(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onResult(Object window, Object result) {
        boolean z = true;
        // The result must be a LogoInfo; any other type throws a ClassCastException.
        Logo.LogoInfo logoInfo = (Logo.LogoInfo) result;
        LogoControl o = new LogoControl(this.activity.getLabelControl().getControlManager());
        ImageData bitmap = o.loadLogo(logoInfo.toString());
        if (bitmap != null) {
            o.setImage(bitmap);
            EditorActivity editorActivity = this.activity;
            // A logo with flag 1 is added with false as the second argument; every other logo gets
            // true.
            if (logoInfo.hasFlag(1)) {
                z = false;
            }
            editorActivity.addControlAt(o, z);
        }
    }

    @Override
    public void onCancel(Object window) {
    }
}
