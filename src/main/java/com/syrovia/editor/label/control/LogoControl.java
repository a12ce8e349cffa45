package com.syrovia.editor.label.control;

import com.syrovia.editor.label.data.ImageData;
import com.syrovia.editor.label.manager.LabelManager;

/**
 * An image control whose picture is a logo of the logo list.
 */
public class LogoControl extends ImageControl
{
    public LogoControl(LabelManager controlManager)
    {
        super(controlManager);
    }

    /** The logo that logoName (Logo.LogoInfo.toString) names, or null when it cannot be read. */
    @Override
    public String getTypeName()
    {
        return "logo";
    }

    public ImageData loadLogo(String logoName)
    {
        // TODO(fonts-logos)
        return null;
    }
}
