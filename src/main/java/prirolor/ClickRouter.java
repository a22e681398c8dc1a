/*
 * Dispatches a click by type to one of two screens, which it holds as an untyped target.
 */
package prirolor;

import android.view.View;

import com.renbebex.blood.pressure.bmi.BPM.RecordsFragment;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

/**
 * One click handler shared by several screens: 1 shows the blood-pressure history, 3 closes the
 * sugar screen.
 */
public final class ClickRouter implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ClickRouter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every type other than 1 takes the default branch, which casts target to SugarActivity,
        // so type and target must match or the cast throws.
        switch (this.type) {
            case 1:
                ((RecordsFragment) this.target).showRecords();
                return;
            default:
                ((SugarActivity) this.target).finish();
        }
    }
}
