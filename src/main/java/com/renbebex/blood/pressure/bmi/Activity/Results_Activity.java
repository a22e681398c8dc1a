/*
 * Shows a single reading, taking it either from JSON in the intent or from the saved list by
 * index. New readings are written to the store on first creation and reported to the caller as
 * RESULT_OK; saved ones are only displayed.
 */
package com.renbebex.blood.pressure.bmi.Activity;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.renbebex.blood.pressure.bmi.R;

import app.data.ReadingRepository;
import app.model.Measurement;

/**
 * Shows one reading: a new one (extra "record", as JSON), which is saved here, or a saved one
 * (extra "pos", its index in the store).
 */
public class Results_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below or they return null.
        setContentView(R.layout.results_activity);
        Measurement record;
        // A "record" extra takes priority, so when both extras are present "pos" is ignored.
        String json = getIntent().getStringExtra("record");
        if (json != null) {
            record = new Gson().fromJson(json, Measurement.class);
            // Saved once, not again when the screen is rebuilt.
            if (savedInstanceState == null) {
                ReadingRepository.add(this, record);
            }
            // Set on every creation, rebuilds included, so the caller sees RESULT_OK whenever the
            // screen was opened with a new reading.
            setResult(RESULT_OK);
        } else {
            // Without a "pos" extra the index defaults to 0, the first saved reading.
            record = ReadingRepository.load(this).get(getIntent().getIntExtra("pos", 0));
        }
        ((TextView) findViewById(R.id.result_bpm)).setText(String.valueOf(record.bpm));
        ((TextView) findViewById(R.id.result_state)).setText(record.quality == 1 ? R.string.state_active : R.string.state_normal);
        ((TextView) findViewById(R.id.result_date)).setText(DateFormat.format("dd MMM yyyy, HH:mm", record.time));
        // Close only finishes the screen; the reading is stored already.
        findViewById(R.id.close).setOnClickListener(v -> finish());
    }
}
