package com.syrovia.editor.label.control;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syrovia.editor.label.data.ImageData;
import com.syrovia.editor.label.manager.LabelManager;
import com.syrovia.weida_label.manager.LogoManager;

/**
 * An image control whose picture is a logo of the logo list.
 */
public class LogoControl extends ImageControl
{
    public LogoControl(LabelManager controlManager)
    {
        super(controlManager);
    }

    @Override
    public String getTypeName()
    {
        return "logo";
    }

    /** The logo that logoName (Logo.LogoInfo.toString) names, or null when it cannot be read. */
    public ImageData loadLogo(String logoName)
    {
        // decodeFile returns null for a missing file or one that is not an image, so an unreadable
        // logo gives null, not an exception.
        Bitmap bitmap = BitmapFactory.decodeFile(LogoManager.getLogoFile(logoName));
        return bitmap == null ? null : new ImageData(bitmap);
    }
}
