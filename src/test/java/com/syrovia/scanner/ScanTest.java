/*
 * Tests drive the scan screen under Robolectric the way the app reaches it. A plain host activity
 * calls ScanOptions.startScan, and the intent it starts is built into a CaptureActivity whose
 * controller is kept so the screen can be paused later. Codes are generated with ZXing's writer.
 * They reach the screen in one of two ways: saved as PNG files and returned through the
 * gallery-pick result, or painted into a raw NV21 frame pushed through the shadow camera. The
 * shared callback records what the scanner reports into fields that each test reads afterwards.
 * setUp registers one back camera before any screen opens, so the camera manager has a device to
 * open.
 */
package com.syrovia.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.syrovia.scanner.android.CaptureActivity;
import com.syrovia.scanner.camera.CameraManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * The scan screen as the app opens it: ScanOptions.startScan from an activity.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest
{
    /**
     * The last decoded result; it stays null until onResult runs, which the failure-dialog test
     * relies on.
     */
    private ScanOptions.DecodeResult result;
    /**
     * Set together with failure by onException; failure can be null even when failed is true, as
     * the empty file name test shows.
     */
    private boolean failed;
    private Exception failure;
    /**
     * Set by openScanScreen; tests use it to pause the screen, as the gallery covering it or
     * leaving it would.
     */
    private ActivityController<CaptureActivity> controller;

    private final ScanOptions.DecodeCallback callback = new ScanOptions.DecodeCallback()
    {
        @Override
        public void onResult(ScanOptions.DecodeResult decoded)
        {
            result = decoded;
        }

        @Override
        public void onException(Exception e)
        {
            failed = true;
            failure = e;
        }
    };

    @Before
    public void setUp()
    {
        // The device has one back camera, its sensor turned a quarter as on phones.
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * Native graphics keep real pixel data, so the code drawn into the bitmap survives the PNG
     * file and can be decoded again.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPictureComesBackWithFormatAndText() throws Exception
    {
        // The 300x200 picture holds the code with white margins around it; after a successful
        // decode the screen finishes itself.
        pickPicture(openScanScreen(), picture(new MultiFormatWriter().encode("Label 42: pick me", BarcodeFormat.QR_CODE, 300, 200)));

        assertEquals(BarcodeFormat.QR_CODE, result.format);
        assertEquals("Label 42: pick me", result.text);
        assertTrue(controller.get().isFinishing());
        assertFalse(failed);
    }

    @Test
    public void pictureWithoutCodeShowsTheDecodeFailureDialog() throws Exception
    {
        CaptureActivity capture = openScanScreen();
        // A new BitMatrix has no set bits, so the picture is plain white and holds no code to
        // find.
        pickPicture(capture, picture(new BitMatrix(120, 80)));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(capture.getString(R.string.title_decode_fail), shadowOf(dialog).getTitle().toString());
        // A failed decode keeps the screen open under the dialog and reports nothing to the
        // callback.
        assertNull(result);
        assertFalse(capture.isFinishing());
    }

    @Test
    public void decodeFileWithEmptyNameReportsNull()
    {
        // No file is read for an empty name; the callback's onException is called with null
        // instead of an exception.
        new ScanOptions().decodeFile("", callback);

        assertTrue(failed);
        assertNull(failure);
    }

    @Test
    public void cameraFrameIsDecoded() throws Exception
    {
        ShadowCamera device = openCamera(openScanScreen());

        // An NV21 frame in the sensor's 640x480: the luminance plane, then the colour plane.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        // 255 makes every luminance pixel white; the colour bytes are left at 255 as well.
        Arrays.fill(frame, (byte) 255);
        BitMatrix code = new MultiFormatWriter().encode("Frame 7", BarcodeFormat.QR_CODE, 180, 180);
        for (int y = 0; y < 180; y++)
        {
            for (int x = 0; x < 180; x++)
            {
                // Offsets 230 and 150 centre the 180x180 code in the 640x480 frame, since
                // (640-180)/2 = 230 and (480-180)/2 = 150; a row is 640 bytes, and a set module
                // becomes black luminance 0.
                frame[(150 + y) * 640 + 230 + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        device.invokePreviewCallback(frame);
        // The frame is decoded on a worker thread; the result comes back on the main thread.
        for (int i = 0; i < 1000 && result == null; i++)
        {
            // Up to 1000 rounds of 10 ms, about ten seconds; each round runs the queued
            // main-thread messages so the result can be delivered.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(BarcodeFormat.QR_CODE, result.format);
        assertEquals("Frame 7", result.text);
        assertNotNull(result.bitmap);
        // Pausing the screen must release the camera.
        controller.pause();
        assertTrue(device.isReleased());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theViewfinderDrawsOnlyThePreviousFramesPointsFaintly()
    {
        CaptureActivity capture = openScanScreen();
        openCamera(capture);
        View viewfinder = capture.findViewById(R.id.viewfinder_view);
        DisplayMetrics metrics = capture.getResources().getDisplayMetrics();
        ResultPoint[] points = {new ResultPoint(100, 100), new ResultPoint(130, 130), new ResultPoint(160, 160)};
        Bitmap screen = null;
        // The decoder reports one point on each of three frames.
        for (ResultPoint point : points)
        {
            // Each report is followed by a full draw, as if a new frame had come; only the bitmap
            // from the last draw is checked.
            capture.foundPossibleResultPoint(point);
            screen = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
            viewfinder.draw(new Canvas(screen));
        }
        // convertPoint maps a camera-frame point to view coordinates, where the viewfinder would
        // draw it.
        ResultPoint first = CameraManager.getInstance().convertPoint(points[0]);
        ResultPoint second = CameraManager.getInstance().convertPoint(points[1]);
        // The first point, two frames old, leaves a fully transparent pixel; the second, from the
        // previous frame, is drawn with some opacity.
        assertEquals(0, Color.alpha(screen.getPixel((int) first.getX(), (int) first.getY())));
        assertTrue(Color.alpha(screen.getPixel((int) second.getX(), (int) second.getY())) > 0);
    }

    /** The device creates the preview surface, which opens the camera. */
    private static ShadowCamera openCamera(CaptureActivity capture)
    {
        // Robolectric never creates the surface by itself, so every callback registered on the
        // fake holder is told it was created; that is what opens the camera.
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.preview_view);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback surfaceCallback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
        {
            surfaceCallback.surfaceCreated(holder);
        }
        // The manager keeps the camera in a private field, read by reflection to reach its shadow.
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "camera");
        ShadowCamera device = shadowOf(camera);
        assertTrue(device.isPreviewing());
        return device;
    }

    private CaptureActivity openScanScreen()
    {
        // A plain activity is the caller of startScan; its shadow records the intent that
        // startScan starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new ScanOptions(ScanOptions.ALL_FORMATS).startScan(host, callback);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), started.getComponent().getClassName());
        // setup takes the scan screen through create, start and resume with the intent from
        // startScan.
        controller = Robolectric.buildActivity(CaptureActivity.class, started).setup();
        return controller.get();
    }

    /** Taps the open-picture hot key and answers the gallery with the picture, as Android does. */
    private void pickPicture(CaptureActivity capture, Uri picture)
    {
        ((View) capture.findViewById(R.id.btn_decode_img).getParent()).performClick();
        // The click goes to the hot key's parent view; it must start an ACTION_PICK activity for a
        // result.
        ShadowActivity.IntentForResult pick = shadowOf(capture).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The gallery covers the scan screen, which is paused when the answer arrives.
        controller.pause();
        // The answer goes back to that same pick intent with RESULT_OK and the picture's Uri as
        // its data.
        shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    private static Uri picture(BitMatrix matrix) throws Exception
    {
        // One bitmap pixel per matrix cell, set cells black and the rest white, written as a
        // lossless PNG into the app's cache folder; its file Uri is what the gallery answer
        // carries.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }
}
