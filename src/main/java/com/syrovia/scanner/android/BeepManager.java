package com.syrovia.scanner.android;

import android.app.Activity;

/**
 * Beeps and vibrates on a scan result, as the user's preferences say.
 */
final class BeepManager
{
    private final Activity activity;

    BeepManager(Activity activity)
    {
        this.activity = activity;
    }

    /** Rereads the beep and vibrate preferences (on every resume). */
    void updatePrefs()
    {
        // TODO(scanner): read the preferences; plays nothing when they are off.
    }

    void playBeepSoundAndVibrate()
    {
        // TODO(scanner): play the beep sound and vibrate when enabled.
    }
}
