/*
 * Adds a logo control chosen from the logo picker. The control is built on the label's control
 * manager, loads the logo named by the info's string form, and is added only when loading gave
 * image data. Cancel does nothing.
 */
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
        // The control goes in with top set to true unless the logo info has flag 1, in which case
        // addControlAt gets false.
        boolean top = true;
        Logo.LogoInfo logoInfo = (Logo.LogoInfo) result;
        LogoControl logoControl = new LogoControl(this.activity.getLabelControl().getControlManager());
        ImageData bitmap = logoControl.loadLogo(logoInfo.toString());
        if (bitmap != null) {
            logoControl.setImage(bitmap);
            if (logoInfo.hasFlag(1)) {
                top = false;
            }
            this.activity.addControlAt(logoControl, top);
        }
    }

    @Override
    public void onCancel(Object window) {
    }
}
