/*
 * Puts up the activity_progress_ad layout and then opens one section screen after a fixed delay.
 * onCreate posts openSection on a main-thread handler. When the delay ends, openSection reads the
 * extra, starts the matching screen and finishes this one. onDestroy removes whatever is still
 * pending.
 */
package com.renbebex.blood.pressure.bmi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

/**
 * The home cards' deferred navigation: shows a progress screen while the interstitial ad would
 * show, then opens the section given in the int extra "activity_section" (0 blood pressure, 1 BMI,
 * 2 sugar) and closes, so Back returns to the home screen.
 */
public final class ProgressAdActivity extends AppCompatActivity {
    public static final long DELAY_MS = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held in a field so that onDestroy removes the same Runnable instance that onCreate posted;
     * removeCallbacks matches on that instance.
     */
    private final Runnable openSection = this::openSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_ad);
        handler.postDelayed(openSection, DELAY_MS);
    }

    private void openSection() {
        int section = getIntent().getIntExtra("activity_section", 0);
        // Any value other than 1 or 2 opens AddRecord, including a missing extra, which defaults
        // to 0; for example, 5 opens the blood pressure screen.
        Class<?> screen = section == 1 ? WaightAndBmi.class : section == 2 ? SugarActivity.class : AddRecord.class;
        startActivity(new Intent(this, screen));
        finish();
    }

    @Override
    protected void onDestroy() {
        // Without this, a screen closed before DELAY_MS passes would still start the section
        // afterwards.
        handler.removeCallbacks(openSection);
        super.onDestroy();
    }
}
