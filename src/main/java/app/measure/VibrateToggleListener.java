/*
 * Click listener that toggles vibration. It reads the stored "vibrate" flag and sets the
 * fragment's vibrateEnabled field and icon opacity to match, then writes a new flag value for the
 * next click.
 */
package app.measure;

import android.view.View;

import app.data.AppPreferences;

public final class VibrateToggleListener implements View.OnClickListener {

    public final MeasureFragment fragment;

    public VibrateToggleListener(MeasureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        // A stored flag of 0 turns vibration off: the icon goes to half opacity and "1" is
        // written. Any other value turns vibration on, sets full opacity and writes "0.5".
        if (AppPreferences.getFlag("vibrate", fragment.k()) == 0) {
            fragment.vibrateEnabled = false;
            fragment.vibrateIcon.setAlpha(0.5f);
            AppPreferences.setFlag("vibrate", "1", fragment.k());
        } else {
            fragment.vibrateEnabled = true;
            fragment.vibrateIcon.setAlpha(1.0f);
            AppPreferences.setFlag("vibrate", "0.5", fragment.k());
        }
    }
}
