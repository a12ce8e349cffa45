package com.syrovia.editor.label.control;

import android.net.Uri;

import com.syrovia.editor.label.data.ImageData;
import com.syrovia.editor.label.manager.LabelManager;

/**
 * A control that shows a picture.
 */
public class ImageControl extends BaseControl
{
    protected ImageData image;

    public ImageControl(LabelManager controlManager)
    {
        super(controlManager);
    }

    /** The picture at uri, or null when it cannot be read. */
    public ImageData loadImage(Uri uri)
    {
        // TODO(editor)
        return null;
    }

    public void setImage(ImageData image)
    {
        this.image = image;
    }
}
