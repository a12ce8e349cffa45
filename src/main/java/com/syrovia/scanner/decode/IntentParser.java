package com.syrovia.scanner.decode;

import android.content.Intent;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;
import java.util.EnumSet;

/**
 * Reads back the format list that ScanOptions.startScan puts into the scan intent.
 */
public final class IntentParser
{
    private IntentParser()
    {
    }

    /**
     * The extra "SCAN_FORMATS" holds enum names joined by commas. Returns null when the extra is
     * missing or names no format, which the decoders read as "every format".
     */
    public static Collection<BarcodeFormat> parseFormats(Intent intent)
    {
        String joined = intent == null ? null : intent.getStringExtra("SCAN_FORMATS");
        if (TextUtils.isEmpty(joined))
        {
            return null;
        }
        EnumSet<BarcodeFormat> formats = EnumSet.noneOf(BarcodeFormat.class);
        // "QR_CODE, EAN_13," gives {QR_CODE, EAN_13}; blanks around names and empty pieces are
        // dropped.
        for (String name : joined.split(","))
        {
            name = name.trim();
            if (name.length() == 0)
            {
                continue;
            }
            // valueOf is case-sensitive and throws IllegalArgumentException for a name that is not
            // a BarcodeFormat.
            formats.add(BarcodeFormat.valueOf(name));
        }
        // A string such as ",," names nothing and also yields null.
        return formats.isEmpty() ? null : formats;
    }
}
