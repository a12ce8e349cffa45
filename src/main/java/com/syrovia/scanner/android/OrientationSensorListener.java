/*
 * Turns accelerometer readings into one of four hotkey orientations, 0, 90, 180 or 270, and
 * applies each change both to the capture activity's animated buttons and to CameraManager's
 * rotation. When rotation is disabled in the activity, only the stored orientation is applied, and
 * only once. Readings that are too weak or diagonal keep the current rotation.
 */
package com.syrovia.scanner.android;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;

import com.syrovia.scanner.camera.CameraManager;

class OrientationSensorListener implements SensorEventListener {
    final CaptureActivity activity;

    OrientationSensorListener(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events that arrive before CameraManager exists are dropped.
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || CameraManager.getInstance() == null) return;

        int newRotation = 0;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // With rotation disabled, the stored orientation is applied once, without animation, and
        // only while no rotation has been set.
        if (!activity.screenRotationEnabled) {
            if (sharedPref != null && CameraManager.getInstance().getRotation() == CameraManager.ROTATION_UNSET) {
                newRotation = sharedPref.getInt("key_orientation", 0);
                activity.animateRotation(newRotation, CameraManager.getInstance().getRotation(), 0);
                CameraManager.getInstance().setRotation(newRotation);

            }
            return;
        }

        float xi = event.values[SensorManager.DATA_X];
        float yi = event.values[SensorManager.DATA_Y];
        // Little gravity in the screen plane, as when the device lies flat, gives no usable
        // direction; x 1 and y 0.5 sum to 1.5 and are skipped.
        if (Math.abs(xi) + Math.abs(yi) < 2) {
            return;
        }

        int rotation = CameraManager.getInstance().getRotation();

        // One axis must clearly dominate, with the other's magnitude under 0.7 of it. x 3, y 9
        // gives 30 < 63, so 0; x 9, y 1 fails the first two tests and gives 10 < 63, so 270; x 5,
        // y 5 passes none and keeps the current rotation.
        if (Math.abs(xi) * 10 < yi * 7) {
            newRotation = 0;
        } else if (Math.abs(xi) * 10 < -yi * 7) {
            newRotation = 180;
        } else if (Math.abs(yi) * 10 < xi * 7) {
            newRotation = 270;
        } else if (Math.abs(yi) * 10 < -xi * 7) {
            newRotation = 90;
        } else {
            newRotation = rotation;//这是个斜角
        }

        // Only a change is animated, over 500 ms, and then stored.
        if (newRotation != CameraManager.getInstance().getRotation()) {
            activity.animateRotation(newRotation, CameraManager.getInstance().getRotation(), 500);
            CameraManager.getInstance().setRotation(newRotation);

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
