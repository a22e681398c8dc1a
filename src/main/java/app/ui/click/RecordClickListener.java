/*
 * Another click listener dispatched by type. Type 0 returns from the sugar editor to the sugar
 * list, and type 1 opens the options panel on the BMI list. Type 2 closes the add-record screen,
 * and type 3 shows the diabetes diagnosis detail. Any other value opens the sugar screen from the
 * home fragment. The Object target is cast in each case, so its class must match the type.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import bindings.RecordListBinding;
import app.config.ConfigHolder;
import app.measure.ShowMeasureHomeFragment;
import app.ui.FactsFragment;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateSugarActivity;
import com.renbebex.blood.pressure.bmi.BMI.RecordListActivityBmi;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

public final class RecordClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * 0 to 3 have their own cases; any other value reaches the default.
     */
    public final int type;

    public RecordClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateSugarActivity activity = (UpdateSugarActivity) this.target;
                // Starts the sugar list first and then finishes, so the editor leaves the back
                // stack.
                activity.startActivity(new Intent(activity.getApplicationContext(), SugarActivity.class));
                activity.finish();
                return;
            }
            case 1: {
                RecordListActivityBmi activity = (RecordListActivityBmi) this.target;
                RecordListBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both the panel and its overlay become visible (0 is View.VISIBLE), and the
                // binding is re-read and re-checked before each one.
                binding.optionsPanel.setVisibility(0);
                RecordListBinding overlayBinding = activity.binding;
                if (overlayBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                overlayBinding.optionsOverlay.setVisibility(0);
                return;
            }
            case 2: {
                Activity activity = (AddRecord) this.target;
                // Only finishes; unlike type 0, no screen is started first.
                activity.finish();
                return;
            }
            case 3: {
                FactsFragment fragment = (FactsFragment) this.target;
                String detail = fragment.getString(R.string.diabdiag_detail);
                fragment.showDetail(detail, R.drawable.diabtr2);
                return;
            }
            default: {
                ShowMeasureHomeFragment fragment = (ShowMeasureHomeFragment) this.target;
                // When the flag is set, navigation goes to destination 2 instead of starting the
                // sugar activity.
                if (ConfigHolder.deferNavigation) {
                    fragment.navigateTo(2);
                } else {
                    fragment.launchActivity(new Intent(fragment.context, SugarActivity.class));
                }
                return;
            }
        }
    }
}
