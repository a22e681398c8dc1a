/*
 * Handles a click by running the sugar graph activity's back handling, as if back were pressed;
 * target must be an ActivitySugarGraph.
 */
package prirolor;

import android.view.View;

import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph;

/** Back on the sugar records screen (type 2). */
public final class RecordClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public RecordClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ((ActivitySugarGraph) this.target).onBackPressed();
    }
}
