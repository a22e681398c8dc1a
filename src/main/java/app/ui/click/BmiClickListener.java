/*
 * Dispatches a click to one of five actions chosen by the type code given at construction, and
 * casts the shared target to the class that action expects. Type 0 reads weight and height from
 * the update form, writes them into the activity's record, launches a save on the view model's
 * scope and closes the screen. Type 1 goes back from the BMI list, and type 2 shows the stress
 * detail on the facts fragment. Type 3 reveals the sugar chart area and shows only the last sugar
 * record. Any other type opens BMI entry, either by fragment navigation or by a new activity,
 * depending on a global flag.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.ListAdapter;

import bindings.SugarBinding;
import app.binding.UpdateBmiBinding;
import prirolor.PriroLor;
import prirolor.BmiSaveTask;
import prirolor.BmiViewModel;
import app.config.ConfigHolder;
import app.coroutines.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;
import app.measure.ShowMeasureHomeFragment;
import sugar.SugarRecord;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.ui.FactsFragment;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateBmiActivity;
import com.renbebex.blood.pressure.bmi.BMI.RecordListActivityBmi;
import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph;

public final class BmiClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime class must match the class the chosen case casts it to,
     * or the cast throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the action: 0 to 3 have their own cases and every other value falls to the default.
     */
    public final int type;

    public BmiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateBmiActivity activity = (UpdateBmiActivity) this.target;
                UpdateBmiBinding binding = activity.binding;
                // Kotlin's lateinit check: the call always throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Parsing gives null for empty or non-numeric text; for example "72.5" gives 72.5,
                // while "72,5" or "" gives null.
                Double weight = StringsKt.toDoubleOrNull(((EditText) binding.weightInput).getText().toString());
                UpdateBmiBinding heightBinding = activity.binding;
                if (heightBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Height must be a whole number: "180" parses to 180, while "180.5" gives null.
                Integer height = StringsKt.toIntOrNull(((EditText) heightBinding.heightInput).getText().toString());
                // If either field fails to parse, nothing is saved, no message is shown and the
                // activity stays open.
                if (weight != null && height != null) {
                    PriroLor record = activity.priroLor;
                    if (record != null) {
                        record.weight = weight;
                        record.height = height;
                    }
                    // A null priroLor skips the assignments above, but checkNotNull then throws,
                    // so a missing record never reaches the save.
                    PriroLor updatedRecord = activity.priroLor;
                    Intrinsics.checkNotNull(updatedRecord);
                    BmiViewModel recordViewModel = activity.recordViewModelForBmi;
                    if (recordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordViewModelForBmi");
                        throw null;
                    }
                    // The save task goes to the launcher on the view model's scope rather than the
                    // activity's, and then the activity closes.
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(recordViewModel), null, 0, new BmiSaveTask(recordViewModel, updatedRecord, null), 3);
                    activity.finish();
                }
                return;
            }
            case 1: {
                RecordListActivityBmi activity = (RecordListActivityBmi) this.target;
                // Behaves the same as the system back button.
                activity.onBackPressed();
                return;
            }
            case 2: {
                FactsFragment fragment = (FactsFragment) this.target;
                // Loads the detail text from string resources and passes it, with an image, to the
                // fragment's detail view.
                String detail = fragment.getString(R.string.relieve_stress_detail);
                fragment.showDetail(detail, R.drawable.stress2);
                return;
            }
            case 3: {
                ActivitySugarGraph activity = (ActivitySugarGraph) this.target;
                SugarBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The chart area becomes visible (0 is View.VISIBLE) even when the list is empty
                // and a toast is shown instead.
                binding.bsugardraw.setVisibility(0);
                if (!activity.sugarRecords.isEmpty()) {
                    // Only the newest entry, the list's last element, is submitted; with three
                    // records only the third appears, and it replaces whatever list the adapter
                    // held.
                    SugarRecord record = CollectionsKt.last(activity.sugarRecords);
                    ListAdapter adapter = activity.sugarRecordAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sugarRecordAdapter");
                        throw null;
                    }
                    adapter.submitList(CollectionsKt.listOf(record));
                } else {
                    Toast.makeText(activity, "List is empty!", 0).show();
                }
                return;
            }
            default: {
                ShowMeasureHomeFragment fragment = (ShowMeasureHomeFragment) this.target;
                // When the global flag is set, in-app navigation to destination 1 is used instead
                // of starting the BMI activity directly.
                if (ConfigHolder.deferNavigation) {
                    fragment.navigateTo(1);
                } else {
                    fragment.launchActivity(new Intent(fragment.context, WaightAndBmi.class));
                }
                return;
            }
        }
    }
}
