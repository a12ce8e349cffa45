package com.syrovia.scanner.decode;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.syrovia.scanner.camera.CameraManager;

import java.util.Collection;
import java.util.Map;

/**
 * Decode handler for the camera preview: decodes preview frames and reports each outcome to its
 * BitmapDecoder.Callback (null when a frame held no code), and runs the delayed delivery of a
 * result on the main thread.
 */
public class CameraHandler implements Camera.PreviewCallback
{
    /** Called on the main thread once the scheduled delay has passed. */
    public interface CompleteCallback
    {
        void onComplete();
    }

    private final BitmapDecoder.Callback callback;
    private final BitmapDecoder decoder;
    /** Decoding takes longer than a frame, so it runs off the main thread. */
    private final HandlerThread decodeThread = new HandlerThread("decode");
    private final Handler decodeHandler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Set by shutdown, so that a callback already posted does not fire on a closed screen. */
    private volatile boolean shutDown;
    /** Written on the decode thread before the result is posted to the main thread. */
    private volatile Bitmap previewBitmap;
    private volatile float scaleFactor = 1.0f;

    /** Built after CameraManager.openDriver succeeded; null formats mean every format. */
    public CameraHandler(BitmapDecoder.Callback callback, Collection<BarcodeFormat> formats,
            Map<DecodeHintType, Object> hints, String characterSet, ResultPointCallback resultPointCallback)
    {
        this.callback = callback;
        this.decoder = new BitmapDecoder(null, formats, hints, characterSet, resultPointCallback);
        // The thread must be started before getLooper, which waits until its looper exists.
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // The preview runs before the first frame is requested.
        CameraManager.getInstance().startPreview();
        restartPreview();
    }

    public void shutdown()
    {
        // Set first, so that anything already posted to the main thread sees it and does nothing.
        shutDown = true;
        // Drops pending results and scheduled callbacks.
        mainHandler.removeCallbacksAndMessages(null);
        CameraManager.getInstance().requestPreviewFrame(null);
        CameraManager.getInstance().stopPreview();
        // quit discards decode tasks not yet begun. A task already running still posts its result,
        // which the shutDown check swallows.
        decodeThread.quit();
    }

    /** Asks for the next preview frame after a frame held no usable code. */
    public void restartPreview()
    {
        if (!shutDown)
        {
            CameraManager.getInstance().requestPreviewFrame(this);
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera)
    {
        // Only the frame reference passes to the decode thread; the work happens there.
        decodeHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                decodeFrame(data);
            }
        });
    }

    private void decodeFrame(byte[] data)
    {
        PlanarYUVLuminanceSource source = CameraManager.getInstance().buildLuminanceSource(data);
        // A frame that yields no luminance source counts as holding no code.
        final Result result = source == null ? null : decoder.decode(source);
        if (result != null)
        {
            // The activity draws the result points on this bitmap, so it must be mutable.
            int width = source.getThumbnailWidth();
            int height = source.getThumbnailHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(source.renderThumbnail(), 0, width, 0, 0, width, height);
            // Both fields are written before the post below, so the callback can read them for
            // this result. They keep the last result's values when later frames hold no code.
            previewBitmap = bitmap;
            // ZXing's thumbnail is half the source size: a 640-wide source gives a 320-wide bitmap
            // and a factor of 0.5.
            scaleFactor = (float) width / source.getWidth();
        }
        // Posted for null results too, so the callback can ask for the next frame.
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if (!shutDown)
                {
                    callback.onDecodeResult(result);
                }
            }
        });
    }

    /** The frame that gave the last result, or null. */
    public Bitmap getPreviewBitmap()
    {
        return previewBitmap;
    }

    /** Scale from preview coordinates (the result points) to getPreviewBitmap's pixels. */
    public float getScaleFactor()
    {
        return scaleFactor;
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
