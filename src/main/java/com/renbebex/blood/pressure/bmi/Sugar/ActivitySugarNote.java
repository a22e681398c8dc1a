/*
 * Sets up the note picker. It inflates the layout, then walks the direct children of noteChips and
 * gives each one its own ChipResultClickListener, which holds this activity and that chip.
 */
package com.renbebex.blood.pressure.bmi.Sugar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.renbebex.blood.pressure.bmi.R;

import sugar.ChipResultClickListener;

/**
 * The note picker: each chip hands its text back to the screen that opened it for a result, as
 * "updatedValue".
 */
public final class ActivitySugarNote extends AppCompatActivity {
    public static int staticState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sugar_note);
        ChipGroup chips = findViewById(R.id.noteChips);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // The cast assumes every direct child of noteChips is a Chip; any other view placed
            // there throws ClassCastException when the screen opens.
            Chip chip = (Chip) chips.getChildAt(i);
            chip.setOnClickListener(new ChipResultClickListener(this, chip));
        }
    }
}
