/*
 * Gathers barcode formats, decode hints and a character set through chained setters, then uses
 * them in one of two ways. startScan packs them into Intent extras and opens CaptureActivity, with
 * the outcome returning through ScanActivityCallback. decodeBitmap and decodeFile instead hand
 * them to a BitmapDecoder, whose result returns through DecodeResultAdapter. Both paths end in the
 * caller's DecodeCallback, and startScan can also write characterSet for later calls.
 */
package com.syrovia.scanner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import android.text.TextUtils;

import com.syrovia.scanner.android.CaptureActivity;
import com.syrovia.scanner.decode.BitmapDecoder;
import com.syrovia.scanner.decode.DecodeFormats;
import com.syrovia.view.DzActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;

import java.io.Serializable;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ScanOptions
{
    public static final Set<BarcodeFormat> ONE_D_FORMATS = DecodeFormats.ONE_D_FORMATS;

    public static final Set<BarcodeFormat> PRODUCT_FORMATS = DecodeFormats.PRODUCT_FORMATS;

    public static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = DecodeFormats.INDUSTRIAL_FORMATS;

    public static final Set<BarcodeFormat> QR_CODE_FORMATS = DecodeFormats.QR_CODE_FORMATS;

    public static final Set<BarcodeFormat> DATA_MATRIX_FORMATS = DecodeFormats.DATA_MATRIX_FORMATS;

    public static final Set<BarcodeFormat> AZTEC_FORMATS = DecodeFormats.AZTEC_FORMATS;

    /**
     * Union of the industrial, 1D, product and Aztec sets. EnumSet.copyOf gives a new mutable set,
     * and the static block fills it during class initialisation, before any reader can see
     * ALL_FORMATS.
     */
    public static final Set<BarcodeFormat> ALL_FORMATS = EnumSet.copyOf(INDUSTRIAL_FORMATS);
    static
    {
        ALL_FORMATS.addAll(ONE_D_FORMATS);
        ALL_FORMATS.addAll(PRODUCT_FORMATS);
        ALL_FORMATS.addAll(AZTEC_FORMATS);
    }

    /**
     * @param hints
     *            The decode hints to use.
     */
    public ScanOptions(Map<DecodeHintType, Object> hints)
    {
        setHints(hints);
    }

    public ScanOptions(Set<BarcodeFormat> formats)
    {
        setFormats(formats);
    }

    public ScanOptions()
    {
    }

    /**
     * Replaces rather than merges: existing hints are cleared first, so null leaves none, and each
     * entry is copied in through putHint.
     */
    public ScanOptions setHints(Map<DecodeHintType, Object> hints)
    {
        this.hints.clear();
        if (hints != null)
        {
            for (Map.Entry<DecodeHintType, Object> m : hints.entrySet())
                putHint(m.getKey(), m.getValue());
        }

        return this;
    }

    public ScanOptions putHint(DecodeHintType key, Object value)
    {
        hints.put(key, value);
        return this;
    }

    /**
     * @param formats
     *            A list of BarcodeFormats to support.
     */
    public ScanOptions setFormats(Collection<BarcodeFormat> formats)
    {
        // Clears and then delegates to addFormats, so null or an empty collection leaves no
        // formats, and startScan then omits SCAN_FORMATS.
        this.formats.clear();
        return addFormats(formats);
    }

    public ScanOptions addFormats(Collection<BarcodeFormat> formats)
    {
        if (formats != null)
        {
            for (BarcodeFormat f : formats)
                addFormat(f);
        }

        return this;
    }

    public ScanOptions addFormat(BarcodeFormat format)
    {
        if (!this.formats.contains(format))
            this.formats.add(format);
        return this;
    }

    /**
     * @param characterSet
     *            The character set to decode the barcode contents with.
     */
    public ScanOptions setCharacterSet(String characterSet)
    {
        this.characterSet = characterSet;
        return this;
    }

    /**
     * @param context
     *            The context from which to start the scan activity.
     */
    public void startScan(Context context, DecodeCallback callback)
    {
        // With no context nothing starts and the callback is never called.
        if (context == null)
            return;

        Intent intentScan = new Intent("com.syrovia.scanner.android.SCAN");

        intentScan.setClass(context, CaptureActivity.class);
        // Formats go out as one comma-joined string; for example {QR_CODE, EAN_13} gives
        // QR_CODE,EAN_13 or EAN_13,QR_CODE, depending on HashSet order rather than the order the
        // formats were added.
        if (!formats.isEmpty())
        {
            // set the desired barcode types
            StringBuilder joinedByComma = new StringBuilder();
            for (BarcodeFormat format : formats)
            {
                if (joinedByComma.length() > 0)
                    joinedByComma.append(',');
                joinedByComma.append(format);
            }
            intentScan.putExtra("SCAN_FORMATS", joinedByComma.toString());
        }

        if (!hints.isEmpty())
        {
            // Each hint is stored under its key's toString name. Parcelable is tested first, so a
            // value that is both goes in as Parcelable, and a value that is neither is left out.
            for (DecodeHintType key : hints.keySet())
            {
                if (hints.get(key) instanceof Parcelable)
                    intentScan.putExtra(key.toString(), (Parcelable) hints.get(key));
                else if (hints.get(key) instanceof Serializable)
                    intentScan.putExtra(key.toString(), (Serializable) hints.get(key));
            }
        }

        // check if any specific characterSet to use
        if (TextUtils.isEmpty(characterSet)//
                && hints.containsKey(DecodeHintType.CHARACTER_SET))
        {
            // This runs only when no character set was given, and it stores the hint in the field,
            // so it stays for later scans and decodes even after the hints change. A non-String
            // hint value throws ClassCastException here.
            characterSet = (String) hints.get(DecodeHintType.CHARACTER_SET);
        }

        if (!TextUtils.isEmpty(characterSet))
            intentScan.putExtra("CHARACTER_SET", characterSet);

        DzActivity.startActivityIntent(intentScan, context, new ScanActivityCallback(this, callback));
    }

    public void decodeBitmap(Bitmap bitmap, DecodeCallback callback)
    {
        // A null callback skips decoding entirely.
        if (callback != null)
        {
            BitmapDecoder decoder = new BitmapDecoder(new DecodeResultAdapter(this, callback), //
                    formats, hints, characterSet, null);

            decoder.decode(bitmap);
        }
    }

    public void decodeFile(String fileName, DecodeCallback callback)
    {
        // A null or empty name reports onException(null) without reading any file.
        if (TextUtils.isEmpty(fileName))
        {
            callback.onException(null);
        }
        else
        {
            try
            {
                // BitmapFactory.decodeFile returns null rather than throwing when it can't decode
                // the file, and that null goes on to decodeBitmap as is. Only thrown exceptions
                // reach onException(e).
                Bitmap image = BitmapFactory.decodeFile(fileName);
                decodeBitmap(image, callback);
            }
            catch (Exception e)
            {
                callback.onException(e);
            }
        }
    }

    /**
     * Only onResult must be overridden. onException does nothing by default, and its argument is
     * null on cancel, when no barcode is found, or when the file name is empty.
     */
    public static abstract class DecodeCallback
    {
        public void onException(Exception e)
        {
        }

        /**
         * Handle scan result
         *
         * @param result
         *            Scan result
         */
        public abstract void onResult(DecodeResult result);
    }

    public static class DecodeResult
    {
        public final Result result;
        public final BarcodeFormat format;
        public final String text;
        public final Bitmap bitmap;

        public DecodeResult(Result result)
        {
            this(result, null);
        }

        /**
         * format and text are read from result at once, so a null result throws
         * NullPointerException.
         */
        public DecodeResult(Result result, Bitmap bitmap)
        {
            this.result = result;
            this.format = result.getBarcodeFormat();
            this.text = result.getText();
            this.bitmap = bitmap;
        }
    }

    /**
     * Field initialisers run before any constructor body, so the constructors can call setHints
     * and setFormats even though these fields are declared below them.
     */
    protected final Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();

    protected String characterSet;

    protected final Set<BarcodeFormat> formats = new HashSet<BarcodeFormat>();

}
