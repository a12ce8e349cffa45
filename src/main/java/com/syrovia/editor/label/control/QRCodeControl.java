package com.syrovia.editor.label.control;

import com.syrovia.editor.label.manager.LabelManager;

/**
 * A QR code control.
 */
public class QRCodeControl extends ContentControl
{
    public QRCodeControl(LabelManager controlManager)
    {
        super(controlManager);
    }
}
