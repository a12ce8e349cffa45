package com.syrovia.scanner.decode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Decodes one still picture with ZXing and reports the Result, or null when nothing was found,
 * to its callback on the calling thread.
 */
public class BitmapDecoder
{
    /** Receives the decoded result; null means nothing was decoded. */
    public interface Callback
    {
        void onDecodeResult(Result result);
    }

    private final Callback callback;
    private final Collection<BarcodeFormat> formats;
    private final Map<DecodeHintType, Object> hints;
    private final String characterSet;
    private final ResultPointCallback resultPointCallback;

    /**
     * The format set and hint map are kept as given (ScanOptions hands over its live ones) and
     * read when decode runs. Null or empty formats mean every format.
     */
    public BitmapDecoder(Callback callback, Collection<BarcodeFormat> formats, Map<DecodeHintType, Object> hints,
            String characterSet, ResultPointCallback resultPointCallback)
    {
        this.callback = callback;
        this.formats = formats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.resultPointCallback = resultPointCallback;
    }

    /** A null bitmap (an unreadable file) is reported as "nothing decoded". */
    public void decode(Bitmap bitmap)
    {
        Result result = null;
        if (bitmap != null)
        {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel, with a row stride equal to the width: a 640 x 480 bitmap needs
            // 307,200 ints.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            result = decode(new RGBLuminanceSource(width, height, pixels));
        }
        // CameraHandler builds its decoder with a null callback and uses only the source overload.
        if (callback != null)
        {
            callback.onDecodeResult(result);
        }
    }

    /** Also used by CameraHandler for preview frames; null when nothing was found. */
    Result decode(LuminanceSource source)
    {
        // A fresh reader per call reads the current formats and hints each time, since the given
        // collections may change after construction.
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(buildHints());
        try
        {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        }
        catch (ReaderException e)
        {
            // ZXing throws ReaderException subclasses both when no code is found and when one
            // fails to read; either counts as nothing decoded.
            return null;
        }
        finally
        {
            // Runs after success and failure alike.
            reader.reset();
        }
    }

    private Map<DecodeHintType, Object> buildHints()
    {
        // EnumMap itself throws on a null key, so nulls are dropped while copying.
        Map<DecodeHintType, Object> all = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (hints != null)
        {
            for (Map.Entry<DecodeHintType, Object> e : hints.entrySet())
            {
                // ScanOptions' map accepts null keys and values; ZXing's readers do not.
                if (e.getKey() != null && e.getValue() != null)
                {
                    all.put(e.getKey(), e.getValue());
                }
            }
        }
        // These are put after the copied hints, so the explicit formats, character set and point
        // callback win over the same keys in the hint map.
        if (formats != null && !formats.isEmpty())
        {
            all.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (!TextUtils.isEmpty(characterSet))
        {
            all.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        if (resultPointCallback != null)
        {
            all.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, resultPointCallback);
        }
        return all;
    }
}
