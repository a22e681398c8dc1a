/*
 * A click listener keyed by type. Type 0 asks for confirmation before deleting a sugar record, and
 * type 1 opens the sugar note screen expecting a result. Type 2 shows the diabetes treatment
 * detail. Any other value opens blood-pressure entry from the home fragment. The target's class
 * must match the cast in the chosen case.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;

import app.config.ConfigHolder;
import app.measure.ShowMeasureHomeFragment;
import app.ui.FactsFragment;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateSugarActivity;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarNote;

public final class SugarClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * 0, 1 and 2 are explicit cases; all other values take the default.
     */
    public final int type;

    public SugarClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateSugarActivity activity = (UpdateSugarActivity) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Delete Record");
                builder.setMessage("Are you sure you want to delete this record?");
                // Only Yes gets a listener, and DeleteConfirmListener does the delete; No has a
                // null listener, so it only dismisses the dialog.
                builder.setPositiveButton("Yes", new DeleteConfirmListener(activity));
                builder.setNegativeButton("No", null);
                builder.create().show();
                return;
            }
            case 1: {
                ComponentActivity activity = (AddRecord) this.target;
                // Request code 1 identifies this request when the note screen returns its result.
                activity.startActivityForResult(new Intent(activity, ActivitySugarNote.class), 1);
                return;
            }
            case 2: {
                FactsFragment fragment = (FactsFragment) this.target;
                String detail = fragment.getString(R.string.treatment_diabetes_detail);
                fragment.showDetail(detail, R.drawable.diabtr);
                return;
            }
            default: {
                ShowMeasureHomeFragment fragment = (ShowMeasureHomeFragment) this.target;
                // This case reads deferBpNavigation, a different flag from the other home-fragment
                // cases, and navigates to destination 0 when it is set.
                if (ConfigHolder.deferBpNavigation) {
                    fragment.navigateTo(0);
                } else {
                    fragment.launchActivity(new Intent(fragment.context, AddRecord.class));
                }
                return;
            }
        }
    }
}
