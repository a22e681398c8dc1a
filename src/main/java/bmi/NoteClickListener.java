/*
 * Click listener that casts its target to the BMI screen and starts the note picker from it, so
 * that the picker's answer comes back to that screen's result handling.
 */
package bmi;

import android.content.Intent;
import android.view.View;

import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;
import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarNote;

/** The BMI screen's note button (type 0): opens the note picker for a result, request code 1. */
public final class NoteClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public NoteClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must be a WaightAndBmi; anything else throws ClassCastException on the first
        // click.
        WaightAndBmi activity = (WaightAndBmi) this.target;
        // Request code 1 is what the BMI screen sees in onActivityResult when the picker returns.
        activity.startActivityForResult(new Intent(activity, ActivitySugarNote.class), 1);
    }
}
