/*
 * Builds a sound pool for short interface sounds and starts loading the beat sound into it;
 * soundId names that sound for later play calls.
 */
package util;

import android.media.AudioAttributes;
import android.media.SoundPool;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.R;

/**
 * The beat sound, loaded once into a sound pool shared through instance.
 */
public final class SoundManager {
    public static SoundManager instance;
    public SoundPool soundPool;
    public int soundId;

    public SoundManager() {
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // At most two sounds play at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(2).setAudioAttributes(attributes).build();
        // Loading finishes asynchronously, and Main_Activity.instance must be set before this
        // constructor runs.
        soundId = soundPool.load(Main_Activity.instance, R.raw.beat, 1);
    }
}
