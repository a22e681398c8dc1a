/*
 * Refreshes the measuring progress label every 100 ms for up to 50 seconds, reading how far the
 * main activity's current session has got.
 */
package app.measure;

import android.os.CountDownTimer;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.R;

import app.camera.MeasureSession;

public final class MeasureProgressTimer extends CountDownTimer {

    public final MeasureFragment fragment;

    public MeasureProgressTimer(MeasureFragment fragment) {
        super(50000, 100);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

        Main_Activity instance = Main_Activity.instance;
        // Either the activity or its session may not exist yet, so the label is updated only when
        // both do.
        if (instance != null) {
            MeasureSession measureSession = instance.pulseMonitor;
            if (measureSession != null) {
                // The formula reduces to elapsedTicks / 2, truncated: 120 ticks gives 60%, and 200
                // ticks gives 100%.
                int time = (int) (measureSession.elapsedTicks * 45.0f / 9000.0f * 100.0f);
                fragment.progressText.setText(fragment.activity.getString(R.string.measuring) + " ... " + time + "%");
            }
        }
    }

    @Override
    public final void onFinish() {

    }
}
