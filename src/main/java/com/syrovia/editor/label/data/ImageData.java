package com.syrovia.editor.label.data;

import android.graphics.Bitmap;

/**
 * The picture of an image or logo control.
 */
public class ImageData
{
    public final Bitmap bitmap;

    /**
     * The bitmap is kept as given; whoever recycles it also ends this picture.
     */
    public ImageData(Bitmap bitmap)
    {
        this.bitmap = bitmap;
    }
}
