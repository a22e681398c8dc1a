/*
 * When the chip is clicked, the chip's current text goes back to the activity that opened this
 * screen as the "updatedValue" extra, and then the screen closes.
 */
package sugar;

import android.content.Intent;
import android.view.View;

import checks.ChecksKt;

import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarNote;
import com.google.android.material.chip.Chip;

public final class ChipResultClickListener implements View.OnClickListener {
    public final ActivitySugarNote activity;
    public final Chip chip;

    public ChipResultClickListener(ActivitySugarNote activitySugarNote, Chip chip) {
        this.activity = activitySugarNote;
        this.chip = chip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int state = ActivitySugarNote.staticState;
        ChecksKt.checkNotNullParameter(this.activity, "this$0");
        ChecksKt.checkNotNullParameter(this.chip, "$chip");
        String obj = this.chip.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("updatedValue", obj);
        // The value -1 is Activity.RESULT_OK, so the caller can tell that a value was picked and
        // the screen was not cancelled.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
