/*
 * Keeps the views of one row as final fields so the adapter binds a record without searching the
 * row again. Every field is filled from the constructor in the order of its parameters and never
 * changes afterwards.
 */
package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of item_view_bpm, a row of app.bpm.RecordAdapter. */
public final class ItemViewBpmBinding {
    public final ConstraintLayout root;
    public final TextView condition;
    public final TextView diastolic;
    public final TextView pulse;
    public final TextView systolic;
    /**
     * Despite their names, textView15 to textView17 are LinearLayout containers, not TextViews.
     */
    public final LinearLayout textView15;
    public final LinearLayout textView16;
    public final LinearLayout textView17;
    public final TextView timeAndBPM;

    /**
     * Four TextView parameters sit side by side, and later three LinearLayout ones, so passing
     * same-typed views in the wrong order compiles yet writes readings into the wrong labels.
     */
    public ItemViewBpmBinding(ConstraintLayout root, TextView condition, TextView diastolic, TextView pulse,
            TextView systolic, LinearLayout textView15, LinearLayout textView16, LinearLayout textView17,
            TextView timeAndBPM) {
        this.root = root;
        this.condition = condition;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.systolic = systolic;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.timeAndBPM = timeAndBPM;
    }
}
