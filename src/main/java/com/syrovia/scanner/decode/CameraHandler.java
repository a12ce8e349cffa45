package com.syrovia.scanner.decode;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ResultPointCallback;

import java.util.Collection;
import java.util.Map;

/**
 * Decode handler for the camera preview: decodes preview frames and reports each outcome to its
 * BitmapDecoder.Callback (null when a frame held no code), and runs the delayed delivery of a
 * result on the main thread.
 */
public class CameraHandler
{
    /** Called on the main thread once the scheduled delay has passed. */
    public interface CompleteCallback
    {
        void onComplete();
    }

    private final BitmapDecoder.Callback callback;
    private final Collection<BarcodeFormat> formats;
    private final Map<DecodeHintType, Object> hints;
    private final String characterSet;
    private final ResultPointCallback resultPointCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Set by shutdown, so that a callback already posted does not fire on a closed screen. */
    private volatile boolean shutDown;

    /** Built after CameraManager.openDriver succeeded; null formats mean every format. */
    public CameraHandler(BitmapDecoder.Callback callback, Collection<BarcodeFormat> formats,
            Map<DecodeHintType, Object> hints, String characterSet, ResultPointCallback resultPointCallback)
    {
        this.callback = callback;
        this.formats = formats;
        this.hints = hints;
        this.characterSet = characterSet;
        this.resultPointCallback = resultPointCallback;
        // TODO(scanner): start the preview and decode its frames on a worker thread with
        // callback, formats, hints, characterSet and resultPointCallback.
    }

    public void shutdown()
    {
        shutDown = true;
        mainHandler.removeCallbacksAndMessages(null);
        // TODO(scanner): stop the preview and the decode thread.
    }

    /** Asks for the next preview frame after a frame held no usable code. */
    public void restartPreview()
    {
        // TODO(scanner): request the next preview frame for decoding.
    }

    /** The frame that gave the last result, or null. */
    public Bitmap getPreviewBitmap()
    {
        // TODO(scanner): keep the decoded frame as a bitmap.
        return null;
    }

    /** Scale from preview coordinates (the result points) to getPreviewBitmap's pixels. */
    public float getScaleFactor()
    {
        // TODO(scanner): the ratio between the kept bitmap and the decoded frame.
        return 1.0f;
    }

    /** Runs callback.onComplete() on the main thread after delayMs (0 or less: as soon as possible). */
    public void scheduleCallback(final CompleteCallback callback, long delayMs)
    {
        if (callback == null || shutDown)
        {
            return;
        }
        mainHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (!shutDown)
                {
                    callback.onComplete();
                }
            }
        }, Math.max(0L, delayMs));
    }
}
