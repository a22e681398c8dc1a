/*
 * Opens the BMI records list from the BMI screen when the posted runnable fires.
 */
package tasks;

import android.content.Intent;

import com.renbebex.blood.pressure.bmi.BMI.RecordListActivityBmi;
import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;

/** Run after a delay; type 1: the BMI screen opens the BMI records list once its save is queued. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int type;

    public DelayedAction(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        // The cast requires target to be a WaightAndBmi whatever the type.
        WaightAndBmi activity = (WaightAndBmi) this.target;
        activity.startActivity(new Intent(activity, RecordListActivityBmi.class));
    }
}
