package com.syrovia.scanner.android;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.DecodeHintType;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads back the decode hints that ScanOptions.startScan puts into the scan intent, one extra per
 * hint, named by the hint's enum name.
 */
public final class HintParser
{
    private HintParser()
    {
    }

    /**
     * Returns the hints found, possibly none. The character set, the possible formats and the
     * result point callback are skipped: they travel in their own extras or are set by the
     * decoder itself.
     */
    public static Map<DecodeHintType, Object> parseHints(Intent intent)
    {
        // An EnumMap keeps the hints in the enum's order and cannot take a null key.
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        // A null intent or one without extras gives an empty map, never null.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null)
        {
            return hints;
        }
        // Only names of ZXing hints are looked up; all other extras are ignored.
        for (DecodeHintType type : DecodeHintType.values())
        {
            if (type == DecodeHintType.CHARACTER_SET || type == DecodeHintType.POSSIBLE_FORMATS
                    || type == DecodeHintType.NEED_RESULT_POINT_CALLBACK)
            {
                continue;
            }
            String name = type.name();
            if (!extras.containsKey(name))
            {
                continue;
            }
            if (type.getValueType() == Void.class)
            {
                // Flag hints: ZXing only checks that the key is present.
                hints.put(type, Boolean.TRUE);
            }
            else
            {
                // The extra is passed on as it was stored, with its type unchanged.
                hints.put(type, extras.get(name));
            }
        }
        return hints;
    }
}
