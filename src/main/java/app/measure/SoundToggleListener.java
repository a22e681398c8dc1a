/*
 * Click listener that toggles measurement sound. It reads the stored "sound" flag and sets the
 * fragment's icon opacity and its soundEnabled field to match, then writes a new flag value for
 * the next click.
 */
package app.measure;

import android.view.View;

import app.data.AppPreferences;

public final class SoundToggleListener implements View.OnClickListener {

    public final MeasureFragment fragment;

    public SoundToggleListener(MeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // A stored flag of 0 turns sound off: the icon fades to half opacity and "1" is written.
        // Any other value turns sound on, sets full opacity and writes "0.5".
        if (AppPreferences.getFlag("sound", fragment.k()) == 0) {
            fragment.soundIcon.setAlpha(0.5f);
            fragment.soundEnabled = false;
            AppPreferences.setFlag("sound", "1", fragment.k());
        } else {
            fragment.soundIcon.setAlpha(1.0f);
            fragment.soundEnabled = true;
            AppPreferences.setFlag("sound", "0.5", fragment.k());
        }
    }
}
