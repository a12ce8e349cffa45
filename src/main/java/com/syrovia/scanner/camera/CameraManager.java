package com.syrovia.scanner.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

import java.io.IOException;
import java.util.List;

/**
 * The single owner of the camera (android.hardware.Camera) for the scan screen. init must run
 * before getInstance returns anything.
 */
public final class CameraManager
{
    /** getRotation's value until a rotation has been set. */
    public static final int ROTATION_UNSET = 360;

    /**
     * Guarded by the class lock in init and getInstance.
     */
    private static CameraManager instance;

    private final Context context;
    /** Set from the sensor listener; read on the decode thread too. */
    private volatile int rotation = ROTATION_UNSET;
    private Camera camera;
    /** The back camera's sensor orientation, read when it is opened. */
    private int sensorOrientation;
    /** How far the preview is turned (clockwise) to show upright on the screen. */
    private volatile int displayOrientation;
    /** Preview frame size in the sensor's own orientation; frames are decoded on another thread. */
    private volatile Point previewSize;
    private boolean torchOn;

    private CameraManager(Context context)
    {
        this.context = context;
    }

    /** Creates the instance on the first call; later calls keep it. */
    public static synchronized void init(Context context)
    {
        if (instance == null)
        {
            // The application context is kept so the instance does not hold on to the first
            // screen; the given context is used only when there is none.
            instance = new CameraManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Null until init has run. */
    public static synchronized CameraManager getInstance()
    {
        return instance;
    }

    /** Opens the first back-facing camera and shows its preview on the holder's surface. */
    public void openDriver(SurfaceHolder holder) throws IOException
    {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = 0;
        int count = Camera.getNumberOfCameras();
        // The loop leaves id equal to count when no camera faces back, which is what the check
        // below tests.
        while (id < count)
        {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK)
            {
                break;
            }
            id++;
        }
        if (id == count)
        {
            throw new IOException("No back-facing camera");
        }
        Camera opened = Camera.open(id);
        try
        {
            Camera.Parameters parameters = opened.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Auto focus is set only where the driver lists it; otherwise the driver's own mode
            // stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                opened.setParameters(parameters);
            }
            // The driver's current preview size is used; no size is chosen here.
            Camera.Size size = parameters.getPreviewSize();
            opened.setPreviewDisplay(holder);
            previewSize = new Point(size.width, size.height);
        }
        catch (IOException | RuntimeException e)
        {
            // A camera that cannot be set up is not kept open, so the next screen can try again.
            opened.release();
            throw e;
        }
        // Assigned only after setup succeeded, so isOpen never reports a half-prepared camera.
        camera = opened;
        sensorOrientation = info.orientation;
        // Re-applies the last known rotation now that the sensor orientation is known, so the new
        // camera gets its display orientation.
        setRotation(rotation);
    }

    public boolean isOpen()
    {
        return camera != null;
    }

    public void closeDriver()
    {
        if (camera != null)
        {
            // Turned off before release, so torchOn is false for the next camera.
            if (torchOn)
            {
                toggleTorch();
            }
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** CameraHandler runs the preview while it decodes. */
    public void startPreview()
    {
        if (camera != null)
        {
            camera.startPreview();
        }
    }

    public void stopPreview()
    {
        if (camera != null)
        {
            camera.stopPreview();
        }
    }

    /** The next preview frame goes to callback, once; null stops the delivery. */
    public void requestPreviewFrame(Camera.PreviewCallback callback)
    {
        if (camera != null)
        {
            camera.setOneShotPreviewCallback(callback);
        }
    }

    public void requestFocus()
    {
        if (camera != null)
        {
            try
            {
                // No callback: the focus result is not waited for.
                camera.autoFocus(null);
            }
            catch (RuntimeException e)
            {
                // Some drivers refuse focusing while a pass is running; the key can be pressed again.
            }
        }
    }

    /** Does nothing on a camera without a torch. */
    public void toggleTorch()
    {
        if (camera == null)
        {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        // torchOn flips only when the driver lists the mode, so it stays in step with the camera.
        String mode = torchOn ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH;
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode))
        {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
            torchOn = !torchOn;
        }
    }

    /** 0, 90, 180 or 270; 360 while no rotation has been set yet. */
    public int getRotation()
    {
        return rotation;
    }

    /**
     * The rotation is how the device is held; the screen keeps its own orientation, which sets the
     * preview's display orientation (read again here, since the screen may have turned).
     */
    public void setRotation(int rotation)
    {
        this.rotation = rotation;
        if (camera != null)
        {
            // The display manager, unlike the window manager, serves the application context.
            DisplayManager displays = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            // The display's rotation constants 0 to 3 become degrees: ROTATION_90 gives 90.
            int screenDegrees = 90 * displays.getDisplay(Display.DEFAULT_DISPLAY).getRotation();
            // e.g. sensor 90 on a screen at 0 gives 90; on a screen at 270, (90 - 270 + 360) % 360
            // = 180. Adding 360 keeps the result from going negative.
            displayOrientation = (sensorOrientation - screenDegrees + 360) % 360;
            camera.setDisplayOrientation(displayOrientation);
        }
    }

    /** The centred square of the screen that frames the code, or null while the camera is closed. */
    public Rect getFramingRect()
    {
        if (camera == null)
        {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Five eighths of the shorter side: a 1080×1920 screen gives a 675-pixel square at (202,
        // 622).
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /**
     * The framing rect in preview-frame pixels: the frame fills the screen turned by the display
     * orientation, and the rect is centred, so only the axes swap.
     */
    private Rect getFramingRectInPreview()
    {
        // Read once into a local, since another thread may replace previewSize.
        Point preview = previewSize;
        if (preview == null)
        {
            return null;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
        boolean swap = displayOrientation % 180 != 0;
        // e.g. a 1280×720 preview turned 90 on a 1080×2160 screen with a 675 side: 675 × 1280 /
        // 2160 = 400 wide, 675 × 720 / 1080 = 450 high, giving (440, 135, 840, 585).
        int width = side * preview.x / (swap ? metrics.heightPixels : metrics.widthPixels);
        int height = side * preview.y / (swap ? metrics.widthPixels : metrics.heightPixels);
        return new Rect((preview.x - width) / 2, (preview.y - height) / 2, (preview.x + width) / 2, (preview.y + height) / 2);
    }

    /**
     * True when the sensor's rows cross the way the user holds the device, so that a 1-D code held
     * level would run down the frame's columns, which ZXing does not read.
     */
    private boolean isFrameTurned()
    {
        int held = rotation == ROTATION_UNSET ? 0 : rotation;
        // e.g. sensor 90 held at 0: 450 / 90 = 5, odd, so turned; held at 90: 360 / 90 = 4, even,
        // so not turned.
        return ((sensorOrientation - held + 360) / 90) % 2 == 1;
    }

    /**
     * The framed part of an NV21 preview frame (only its luminance plane is read), turned a quarter
     * clockwise when isFrameTurned. Null before a camera has been opened.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data)
    {
        Rect rect = getFramingRectInPreview();
        if (rect == null)
        {
            return null;
        }
        int frameWidth = previewSize.x;
        int width = rect.width();
        int height = rect.height();
        if (!isFrameTurned())
        {
            // Unturned, ZXing crops the frame itself and nothing is copied.
            return new PlanarYUVLuminanceSource(data, frameWidth, previewSize.y, rect.left, rect.top, width, height, false);
        }
        // Only the crop is copied. NV21 begins with its luminance plane, one byte per pixel, so
        // pixel (column, row) is at row × frameWidth + column.
        byte[] turned = new byte[width * height];
        for (int y = 0; y < height; y++)
        {
            for (int x = 0; x < width; x++)
            {
                // Source (x, y) goes to row x, column height - 1 - y of a copy that is height
                // wide: a quarter turn clockwise, so the crop's top left ends up top right.
                turned[x * height + height - 1 - y] = data[(rect.top + y) * frameWidth + rect.left + x];
            }
        }
        // Width and height swap for the turned copy.
        return new PlanarYUVLuminanceSource(turned, height, width, 0, 0, height, width, false);
    }

    /**
     * Maps a point of the decoded source (buildLuminanceSource) into the framing rect on screen,
     * turning it the rest of the way the preview is turned for display. Null when it cannot.
     */
    public ResultPoint convertPoint(ResultPoint point)
    {
        Rect frame = getFramingRect();
        Rect crop = getFramingRectInPreview();
        if (frame == null || crop == null || point == null)
        {
            return null;
        }
        boolean turned = isFrameTurned();
        // The decoded source's own size: a turned crop is height wide.
        float width = turned ? crop.height() : crop.width();
        float height = turned ? crop.width() : crop.height();
        float x = point.getX();
        float y = point.getY();
        float t;
        // What is left to turn after the quarter turn already made on a turned frame; adding 360
        // keeps it non-negative, e.g. 90 - 90 = 0 leaves the point as it is.
        switch ((displayOrientation - (turned ? 90 : 0) + 360) % 360)
        {
        case 90:
            t = x;
            // A quarter turn clockwise: (x, y) goes to (height - y, x), and the source's sides
            // swap.
            x = height - y;
            y = t;
            t = width;
            width = height;
            height = t;
            break;
        case 180:
            // Half a turn mirrors both axes.
            x = width - x;
            y = height - y;
            break;
        case 270:
            t = x;
            // Three quarters of a turn: (x, y) goes to (y, width - x), and the sides swap.
            x = y;
            y = width - t;
            t = width;
            width = height;
            height = t;
            break;
        default:
            break;
        }
        // Scaled from source units to the on-screen square: x = 100 in a 400-wide source, drawn in
        // a 675-pixel frame at left 202, gives 202 + 100 × 675 / 400 = 370.75.
        return new ResultPoint(frame.left + x * frame.width() / width, frame.top + y * frame.height() / height);
    }
}
