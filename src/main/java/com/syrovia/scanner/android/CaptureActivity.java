/*
 * Runs a full-screen barcode scanner: a camera preview decoded by a CameraHandler, a
 * ViewfinderView overlay, hotkeys for the torch, for picking a gallery image and for closing, and
 * accelerometer-driven rotation of those hotkeys. onResume reads formats, hints and character set
 * from the launching intent, then either opens the camera at once or waits for surfaceCreated;
 * onPause tears the handler, driver and sensor down again. Results from the preview and from a
 * picked image both flow into handleDecodeResult, which beeps, may show the marked frame and
 * delivers through DecodeCompleteCallback. The decodingImage flag, shared with the helper
 * callbacks in this package, keeps preview results from being delivered while a picked image is
 * decoded.
 */
package com.syrovia.scanner.android;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrovia.common.ActivityTracker;
import com.syrovia.common.FileUtils;
import com.syrovia.scanner.R;
import com.syrovia.scanner.ScanOptions;
import com.syrovia.scanner.camera.CameraManager;
import com.syrovia.scanner.decode.BitmapDecoder;
import com.syrovia.scanner.decode.CameraHandler;
import com.syrovia.scanner.decode.IntentParser;
import com.syrovia.view.DzActivity;
import com.syrovia.view.DialogHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

public final class CaptureActivity
        extends DzActivity
        implements SurfaceHolder.Callback, BitmapDecoder.Callback, ResultPointCallback {
    private static final String TAG = CaptureActivity.class.getSimpleName();

    /**
     * Decode handler for the live preview. It is null until initCamera has opened the driver, and
     * it is reset to null on every resume and pause.
     */
    private CameraHandler cameraHandler;
    private ViewfinderView viewfinderView;
    /**
     * True only between surfaceCreated and surfaceDestroyed; onResume uses it to choose between
     * opening the camera at once and waiting for the surface callback.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    /**
     * Delay in milliseconds before a result is delivered; when it is 0 the marked preview frame is
     * not shown on the viewfinder. It is read again from the RESULT_DISPLAY_DURATION_MS extra on
     * each resume.
     */
    private long resultDisplayDurationMs = 0;
    /**
     * Decoding settings taken from the launching intent and handed both to the CameraHandler and
     * to ScanOptions for picked images.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, Object> decodeHints;
    private String characterSet;
    private SensorManager sensorManager;
    /**
     * Built by the field initializer, so the listener holds this activity from construction; it is
     * registered in onResume and unregistered in onPause.
     */
    SensorEventListener sensorListener = new OrientationSensorListener(this);
    /**
     * Read by OrientationSensorListener; false makes it apply the stored orientation once instead
     * of following the accelerometer.
     */
    boolean screenRotationEnabled;
    private ImageView flashButton;
    private ImageView decodeImageButton;
    private TextView closeButton;
    /**
     * Set while a picked image is being decoded, and onDecodeResult discards preview results while
     * it is true. ImageDecodeCallback clears it on a result, and ResetDecodingOnClickListener
     * clears it from the error dialog.
     */
    boolean decodingImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Keeps the display from sleeping while this window is visible, even without touches.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.capture);

        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // FLAG_NEEDS_MENU_KEY is read by reflection
        try {
            // If the platform has no such field, getField throws and the exception is only
            // printed, so the flag is simply not added.
            Field f = WindowManager.LayoutParams.class.getField("FLAG_NEEDS_MENU_KEY");
            window.addFlags(f.getInt(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        Intent intent = getIntent();
        // Formats and character set are cleared on every resume so values from an earlier intent
        // do not carry over; decodeHints is not cleared and keeps its value unless a SCAN intent
        // supplies new hints.
        decodeFormats = null;
        characterSet = null;
        // Views are looked up here, before showViewfinder and animateRotation use them.
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        flashButton = (ImageView) findViewById(R.id.btn_flash);
        decodeImageButton = (ImageView) findViewById(R.id.btn_decode_img);
        closeButton = (TextView) findViewById(R.id.btn_close);

        if (intent != null) {
            String action = intent.getAction();
            resultDisplayDurationMs = getIntent().getLongExtra("RESULT_DISPLAY_DURATION_MS", 0L);

            // Formats and hints are parsed only for this scan action; other actions still get the
            // character set and the display duration.
            if ("com.syrovia.scanner.android.SCAN".equals(action)) {
                decodeFormats = IntentParser.parseFormats(intent);
                decodeHints = HintParser.parseHints(intent);
            }

            characterSet = intent.getStringExtra("CHARACTER_SET");
        }

        // Must run before initCamera and the other CameraManager.getInstance calls below.
        CameraManager.init(getApplication());

        // Forces initCamera to build a new handler against the newly opened driver.
        cameraHandler = null;

        showViewfinder();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The surface still exists, so start the camera right away
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to deal with the camera
            surfaceHolder.addCallback(this);
        }

        beepManager.updatePrefs();
        // Restarts the inactivity countdown that onPause cancelled.
        inactivityTimer.start();

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Only sets the icon from the stored flash preference; it does not switch the torch.
        applyFlashPreference(sharedPref);
        screenRotationEnabled = sharedPref.getBoolean("preferences_screen_rotation", true);
        // SENSOR_DELAY_FASTEST delivers accelerometer events as often as the hardware allows, and
        // each one runs OrientationSensorListener.onSensorChanged.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_FASTEST);
    }

    private void applyFlashPreference(SharedPreferences sharedPref) {
        updateFlashIcon(sharedPref.getBoolean("preferences_front_light_mode", false), R.id.btn_flash);
    }

    @Override
    protected void onPause() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }

        // The handler is shut down and nulled before the driver it reads frames from is closed,
        // and the null makes the next initCamera build a new one.
        if (cameraHandler != null) {
            cameraHandler.shutdown();
            cameraHandler = null;
        }

        inactivityTimer.cancel();

        CameraManager.getInstance().closeDriver();

        // When the surface never arrived, the callback is removed so a late surfaceCreated cannot
        // open the camera while paused; when it did arrive, the callback stays registered and
        // surfaceDestroyed can still clear hasSurface.
        if (!hasSurface) {
            SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
            SurfaceHolder surfaceHolder = surfaceView.getHolder();
            surfaceHolder.removeCallback(this);
        }

        ActivityTracker.pause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Shuts the inactivity timer down for good; onPause only cancels it so that onResume can
        // start it again.
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume-down, camera and focus keys request autofocus, volume-up toggles the torch and
        // back cancels the scan; each handled key returns true so the system does not also act on
        // it, e.g. volume-down leaves the volume alone.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_CAMERA:
                CameraManager.getInstance().requestFocus();
                return true;
            case KeyEvent.KEYCODE_FOCUS:
                CameraManager.getInstance().requestFocus();
                return true;
            case KeyEvent.KEYCODE_BACK:
                setResult(RESULT_CANCELED);
                finish();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                CameraManager.getInstance().toggleTorch();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void doHotKey(View view) {
        // The clicked view must be a SquareLayout whose first child is the icon; the icon's id,
        // not the clicked view's, picks the action.
        SquareLayout parent = (SquareLayout) view;
        View icon = parent.getChildAt(0);
        int id = icon.getId();
        if (id == R.id.btn_flash) {
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            boolean lightOn = sharedPref.getBoolean("preferences_front_light_mode", false);
            // commit writes the flipped value synchronously, so the next applyFlashPreference in
            // onResume reads it.
            sharedPref.edit().putBoolean("preferences_front_light_mode", !lightOn).commit();

            CameraManager.getInstance().toggleTorch();
            updateFlashIcon(!lightOn, R.id.btn_flash);
        } else if (id == R.id.btn_decode_img) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            // Picks an image from the media store; the request code must match the one checked in
            // onActivityResult.
            startActivityForResult(intent, 49153);
        } else if (id == R.id.btn_close) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void updateFlashIcon(boolean lightOn, int id) {
        // Only the flash id maps to a drawable; any other id leaves iconResId at 0 and the view
        // untouched.
        int iconResId = 0;
        if (id == R.id.btn_flash) {
            iconResId = lightOn ? R.drawable.capture_hotkey_open_flashlight : R.drawable.capture_hotkey_close_flashlight;
        }

        if (iconResId != 0) {
            ImageView iconView = (ImageView) findViewById(id);
            iconView.setImageResource(iconResId);
        }
    }

    /**
     * Rotates the three hotkeys from the source orientation to the dest orientation the short way
     * round. Both angles are reversed first, then one end is shifted by 360 when they lie more
     * than 180 apart: dest 90 and source 0 give from 0 and to 270, which becomes -90, a quarter
     * turn instead of three quarters.
     */
    public void animateRotation(int dest, int source, long duration) {
        float fromDegrees = reverseRotation(source);
        float toDegrees = reverseRotation(dest);
        if (fromDegrees - toDegrees > 180.0f) {
            fromDegrees -= 360.0f;
        } else if (toDegrees - fromDegrees > 180.0f) {
            toDegrees -= 360.0f;
        }

        RotateAnimation anim = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter keeps each button at the final angle after the animation ends instead of
        // snapping back.
        anim.setFillAfter(true);
        anim.setDuration(duration);
        // One animation instance drives all three buttons so they turn together.
        decodeImageButton.startAnimation(anim);
        flashButton.startAnimation(anim);
        closeButton.startAnimation(anim);
    }

    /**
     * Maps 90 to 270, 270 to 90 and 360 to 0; any other value, such as 0 or 180, is returned
     * unchanged.
     */
    private int reverseRotation(int rotation) {
        switch (rotation) {
            case 90:
                rotation = 270;
                break;
            case 270:
                rotation = 90;
                break;
            case 360:
                rotation = 0;
                break;
        }
        return rotation;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged here; initCamera then throws IllegalStateException for it.
        if (holder == null) {
            log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The flag keeps a repeated callback from opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Re-applies the current rotation so CameraManager sets it again after the surface's
        // format or size changes.
        CameraManager cameraManager = CameraManager.getInstance();
        if (cameraManager != null) {
            cameraManager.setRotation(cameraManager.getRotation());
        }
    }

    @Override
    public void onDecodeResult(Result rawResult) {
        // A null result, or any preview result that arrives while a picked image is being decoded,
        // just restarts the preview and clears the overlay; nothing is delivered.
        if (decodingImage || rawResult == null) {
            if (cameraHandler != null) {
                cameraHandler.restartPreview();
                resetViewfinder();
            }
            return;
        }

        // Counts as user activity for the inactivity timer.
        inactivityTimer.onActivity();

        // The preview frame the result came from and the factor that maps decoder coordinates onto
        // it; the points are drawn into this bitmap in place.
        Bitmap barcode = cameraHandler.getPreviewBitmap();
        float scaleFactor = cameraHandler.getScaleFactor();
        drawResultPoints(barcode, scaleFactor, rawResult);
        handleDecodeResult(rawResult, barcode);
    }

    void handleDecodeResult(Result rawResult, Bitmap barcode) {
        beepManager.playBeepSoundAndVibrate();

        // A null barcode, as passed for a picked image, or a zero duration leaves the viewfinder
        // on the live preview.
        if (barcode != null && resultDisplayDurationMs > 0) {
            viewfinderView.setResultBitmap(barcode);
        }

        ScanOptions.DecodeResult decodeResult = new ScanOptions.DecodeResult(rawResult, barcode);
        // Delivery goes through DecodeCompleteCallback, delayed by the handler. A picked picture is
        // decoded while the screen is paused, with no handler, so it is delivered at once.
        if (cameraHandler != null) {
            cameraHandler.scheduleCallback(new DecodeCompleteCallback(this, decodeResult), resultDisplayDurationMs);
        } else {
            new DecodeCompleteCallback(this, decodeResult).onComplete();
        }
    }

    /**
     * Marks the decoded points on the bitmap in place and returns the same bitmap; a null bitmap
     * or no points draw nothing. Points are scaled by scaleFactor, so with 0.5 a point at (200,
     * 100) lands at (100, 50). A Canvas can only wrap a mutable bitmap, so the preview bitmap must
     * be mutable.
     */
    private Bitmap drawResultPoints(Bitmap barcode, float scaleFactor, Result rawResult) {
        if (barcode != null) {
            ResultPoint[] points = rawResult.getResultPoints();
            if (points != null && points.length > 0) {
                Canvas canvas = new Canvas(barcode);
                Paint paint = new Paint();
                paint.setColor(getResources().getColor(R.color.result_points));
                // Two points give one 4-pixel line; four points of a UPC-A or EAN-13 result give
                // two lines at the paint's default stroke width; anything else, including four
                // points of another format, is drawn as 10-pixel dots with nulls skipped.
                if (points.length == 2) {
                    paint.setStrokeWidth(4.0f);
                    drawResultLine(canvas, paint, points[0], points[1], scaleFactor);
                } else if (points.length == 4 &&
                        (rawResult.getBarcodeFormat() == BarcodeFormat.UPC_A ||
                                rawResult.getBarcodeFormat() == BarcodeFormat.EAN_13)) {
                    drawResultLine(canvas, paint, points[0], points[1], scaleFactor);
                    drawResultLine(canvas, paint, points[2], points[3], scaleFactor);
                } else {
                    paint.setStrokeWidth(10.0f);
                    for (ResultPoint point : points) {
                        if (point != null) {
                            canvas.drawPoint(scaleFactor * point.getX(), scaleFactor * point.getY(), paint);
                        }
                    }
                }
            }
        }
        return barcode;
    }

    private static void drawResultLine(Canvas canvas, Paint paint, ResultPoint a, ResultPoint b, float scaleFactor) {
        // Either point may be null, in which case no line is drawn.
        if (a != null && b != null) {
            canvas.drawLine(scaleFactor * a.getX(), scaleFactor * a.getY(), scaleFactor * b.getX(), scaleFactor * b.getY(), paint);
        }
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        // A late surface callback can reach here with the driver already open; returning keeps it
        // from being opened twice.
        if (CameraManager.getInstance().isOpen()) {
            log.print(TAG, "initCamera() while already open -- late SurfaceView callback?");
            return;
        }
        try {
            CameraManager.getInstance().openDriver(surfaceHolder);
            // onResume nulls the handler before this runs, so each resume gets one new handler
            // bound to the newly opened driver and the current decode settings; resetViewfinder
            // then drops any result bitmap left from before.
            if (cameraHandler == null) {
                cameraHandler = new CameraHandler(this, decodeFormats, decodeHints, characterSet, this);
                resetViewfinder();
            }
        } catch (IOException ioe) {
            log.print(TAG, ioe.toString());
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            log.print(TAG, "Unexpected error initializing camera", e);
            showCameraErrorDialog();
        }
    }

    private void showCameraErrorDialog() {
        DialogHelper.showConfirm(this, getString(R.string.app_name), getString(R.string.msg_camera_framework_bug), new FinishOnClickListener(this), null);
    }

    private void showViewfinder() {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    public void resetViewfinder() {
        // Also recycles the bitmap shown before, so that bitmap must not be used after a reset.
        viewfinderView.clearResultBitmap();
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint point) {
        // Forwards candidate points from the decoder to the overlay, which converts and buffers
        // them for its next frame.
        viewfinderView.addPossibleResultPoint(point);
    }

    private void decodeImageUri(Uri selectedImage) {
        // A null URI is ignored without any message.
        if (selectedImage != null) {
            // Image path (Photo Album)
            String path = FileUtils.getPath(selectedImage);
            // A path that does not resolve to an existing file shows a toast naming it and leaves
            // decodingImage unchanged.
            if (!FileUtils.fileExists(path)) {
                ActivityTracker.showToast(getString(R.string.msg_file_not_exist, path));
                return;
            }

            // Set before decoding starts so preview results arriving meanwhile are discarded by
            // onDecodeResult; the picked image uses the same formats, hints and character set as
            // the preview.
            decodingImage = true;
            new ScanOptions(decodeHints).setFormats(decodeFormats).setCharacterSet(characterSet).decodeFile(path, new ImageDecodeCallback(this));
        }
    }

    final void showDecodeImageError() {
        // The dialog's button clears decodingImage, letting preview results through again.
        DialogHelper.showConfirm(this, R.string.title_decode_fail, R.string.msg_decode_image_fail, new ResetDecodingOnClickListener(this), null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the request code used in doHotKey is decoded; a cancelled
        // pick changes nothing.
        if (requestCode == 49153 && resultCode == RESULT_OK) {
            decodeImageUri(data.getData());
        }
    }
}
