/*
 * Builds the record layout's view tree once and keeps each needed view in a public final field, so
 * AddRecord reaches them without doing its own lookups. inflate creates the tree, and the private
 * constructor fills every field from that root.
 */
package com.renbebex.blood.pressure.bmi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ncorti.slidetoact.SlideToActView;
import com.renbebex.blood.pressure.bmi.R;

/** View binding of activity_add_edit_record: the views that AddRecord reads. */
public final class ActivityAddEditRecordBinding {
    public final View root;
    public final Spinner systolicSpinner;
    public final Spinner diastolicSpinner;
    public final Spinner pulseSpinner;
    public final Spinner genderSpinner;
    public final Spinner ageSpinner;
    public final TextView textView2;
    public final ImageView backBtn;
    public final SlideToActView saverecordbpm;

    private ActivityAddEditRecordBinding(View root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, and nothing here checks for
        // it, so a missing view only fails later, when it is first used.
        systolicSpinner = root.findViewById(R.id.systolicSpinner);
        diastolicSpinner = root.findViewById(R.id.diastolicSpinner);
        pulseSpinner = root.findViewById(R.id.pulseSpinner);
        genderSpinner = root.findViewById(R.id.genderSpinner);
        ageSpinner = root.findViewById(R.id.ageSpinner);
        textView2 = root.findViewById(R.id.textView2);
        backBtn = root.findViewById(R.id.backBtn);
        saverecordbpm = root.findViewById(R.id.saverecordbpm);
    }

    public static ActivityAddEditRecordBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller has to set root as its content
        // view itself.
        return new ActivityAddEditRecordBinding(inflater.inflate(R.layout.activity_add_edit_record, null, false));
    }
}
