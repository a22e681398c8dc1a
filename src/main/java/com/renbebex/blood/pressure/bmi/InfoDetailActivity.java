/*
 * Shows one info topic's picture and text, taken from a Parcelable InfoDetailData in the intent;
 * the back arrow closes the screen.
 */
package com.renbebex.blood.pressure.bmi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.InfoDetailData;

/**
 * Shows one info topic: the InfoDetailData handed in under "infoDetailData" (its image and text).
 * The back arrow closes the screen.
 */
public final class InfoDetailActivity extends AppCompatActivity {
    public InfoDetailData infoDetailData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        // Null when the extra is missing; the image and text then keep what the layout sets.
        infoDetailData = getIntent().getParcelableExtra("infoDetailData");
        if (infoDetailData != null) {
            ((ImageView) findViewById(R.id.infoDetailImage)).setImageResource(infoDetailData.topicImageResId);
            ((TextView) findViewById(R.id.infoDetailText)).setText(infoDetailData.topicTitle);
        }
        findViewById(R.id.infoDetailBack).setOnClickListener(v -> finish());
    }
}
