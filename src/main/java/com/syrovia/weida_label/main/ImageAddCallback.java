/*
 * Adds an image control when the picker returns a Uri. A new control is built on the label's
 * control manager and loads the image from the Uri, and it is added only if loading gave image
 * data. Results that are not a Uri, and cancel, are ignored.
 */
package com.syrovia.weida_label.main;

import android.net.Uri;

import com.syrovia.editor.label.control.ImageControl;
import com.syrovia.editor.label.data.ImageData;
import com.syrovia.editor.label.manager.callback.ResultCallback;

class ImageAddCallback implements ResultCallback {
    final EditorActivity activity;

    ImageAddCallback(EditorActivity activity_) {
        this.activity = activity_;
    }

    @Override
    public void onResult(Object window, Object result) {
        if (result instanceof Uri) {
            ImageControl imageControl = new ImageControl(this.activity.getLabelControl().getControlManager());
            ImageData bitmap = imageControl.loadImage((Uri) result);
            if (bitmap != null) {
                imageControl.setImage(bitmap);
                this.activity.addControl(imageControl);
            }
        }
    }

    @Override
    public void onCancel(Object window) {
    }
}
