package com.syrovia.scanner.camera;

import android.content.Context;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.google.zxing.ResultPoint;

import java.io.IOException;

/**
 * The single owner of the camera (android.hardware.Camera) for the scan screen. init must run
 * before getInstance returns anything.
 */
public final class CameraManager
{
    /** getRotation's value until a rotation has been set. */
    private static final int ROTATION_UNSET = 360;

    private static CameraManager instance;

    private final Context context;
    private int rotation = ROTATION_UNSET;

    private CameraManager(Context context)
    {
        this.context = context;
    }

    /** Creates the instance on the first call; later calls keep it. */
    public static synchronized void init(Context context)
    {
        if (instance == null)
        {
            instance = new CameraManager(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }

    /** Null until init has run. */
    public static synchronized CameraManager getInstance()
    {
        return instance;
    }

    /** Opens the camera and shows its preview on the holder's surface. */
    public void openDriver(SurfaceHolder holder) throws IOException
    {
        // TODO(scanner): open android.hardware.Camera, set its parameters and preview display.
    }

    public boolean isOpen()
    {
        // TODO(scanner): true while the camera is open.
        return false;
    }

    public void closeDriver()
    {
        // TODO(scanner): stop the preview, turn the torch off and release the camera.
    }

    public void requestFocus()
    {
        // TODO(scanner): start an auto-focus pass when the camera is open.
    }

    public void toggleTorch()
    {
        // TODO(scanner): switch the flash mode between torch and off.
    }

    /** 0, 90, 180 or 270; 360 while no rotation has been set yet. */
    public int getRotation()
    {
        return rotation;
    }

    public void setRotation(int rotation)
    {
        this.rotation = rotation;
        // TODO(scanner): apply the rotation to the open camera's display orientation.
    }

    /** The part of the screen that frames the code, or null while the camera is not ready. */
    public Rect getFramingRect()
    {
        // TODO(scanner): computed from the screen and preview sizes.
        return null;
    }

    /** Maps a point of the decoded frame to view coordinates, or null when it cannot. */
    public ResultPoint convertPoint(ResultPoint point)
    {
        // TODO(scanner): scale and rotate from preview to framing-rect coordinates.
        return null;
    }
}
