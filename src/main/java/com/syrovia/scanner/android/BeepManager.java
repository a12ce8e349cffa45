package com.syrovia.scanner.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.preference.PreferenceManager;

/**
 * Beeps and vibrates on a scan result, as the user's preferences say.
 */
final class BeepManager
{
    private static final int BEEP_MS = 150;
    private static final long VIBRATE_MS = 200L;

    private final Activity activity;
    private boolean playBeep;
    private boolean vibrate;
    /** Kept for the screen's life; the app ships no sound file, so the beep is a generated tone. */
    private ToneGenerator toneGenerator;

    BeepManager(Activity activity)
    {
        this.activity = activity;
    }

    /** Rereads the beep and vibrate preferences (on every resume). */
    void updatePrefs()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
        // When the user has never set them, beeping is on and vibration is off.
        playBeep = prefs.getBoolean("preferences_play_beep", true);
        vibrate = prefs.getBoolean("preferences_vibrate", false);
        // The generator is made once and kept even if beeping is later turned off; playBeep alone
        // decides whether it sounds.
        if (playBeep && toneGenerator == null)
        {
            // Plays on the music stream at the generator's full volume, so the media volume sets
            // how loud it is.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
    }

    void playBeepSoundAndVibrate()
    {
        if (playBeep && toneGenerator != null)
        {
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
        }
        if (vibrate)
        {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // A device that returns no vibrator service simply gets no vibration.
            if (vibrator != null)
            {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }
}
