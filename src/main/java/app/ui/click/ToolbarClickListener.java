/*
 * A click listener keyed by type. It covers the sugar editor's save, the BMI list and add-record
 * toolbar actions, a facts detail, the sugar note screen and the main menu. Type 0 copies the form
 * text into the loaded sugar record, launches an update task on the view model's scope and closes
 * the screen. Type 1 opens BMI entry, and type 2 clears and reloads the add-record list. Type 3
 * shows the blood sugar ranges, and type 4 opens the note screen expecting a result. Any other
 * value opens the main activity's menu through its static instance.
 */
package app.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import bindings.SugarEditBinding;
import app.coroutines.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;
import sugar.RecordViewModel;
import sugar.SugarRecord;
import sugar.SugarUpdateTask;
import app.ui.FactsFragment;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.Adapters.UpdateSugarActivity;
import com.renbebex.blood.pressure.bmi.BMI.RecordListActivityBmi;
import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarNote;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its runtime class must match the cast in the chosen case, or
     * ClassCastException is thrown.
     */
    public final Object target;
    /**
     * 0 to 4 have explicit cases; every other value reaches the default.
     */
    public final int type;

    public ToolbarClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateSugarActivity activity = (UpdateSugarActivity) this.target;
                SugarRecord record = activity.sugarRecord;
                // With no record loaded, nothing is written or saved, but the activity still
                // finishes below.
                if (record != null) {
                    SugarEditBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Value, condition and age are copied as raw text with no parsing or range check.
                    // The update launches only after all three are set on the record.
                    String value = binding.valueInput.getText().toString();
                    record.bsugarSpinneritem = value;
                    SugarEditBinding noteBinding = activity.binding;
                    if (noteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String condition = noteBinding.conditionInput.getText().toString();
                    record.condSpinner = condition;
                    SugarEditBinding dateBinding = activity.binding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String age = dateBinding.ageInput.getText().toString();
                    record.ageSpinner = age;
                    RecordViewModel recordViewModel = activity.recordViewModelSugar;
                    if (recordViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordViewModelSugar");
                        throw null;
                    }
                    // The update is handed to the launcher on the view model's scope, which
                    // belongs to the view model rather than this activity, before finish() runs.
                    CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(recordViewModel), null, 0, new SugarUpdateTask(recordViewModel, record, null), 3);
                }
                // Reached on both paths, so Save closes the editor even when there is no record.
                activity.finish();
                return;
            }
            case 1: {
                // The activity itself serves as the Context for the intent and stays open behind
                // BMI entry.
                Context context = (RecordListActivityBmi) this.target;
                context.startActivity(new Intent(context, WaightAndBmi.class));
                return;
            }
            case 2: {
                AddRecord activity = (AddRecord) this.target;
                // The order is fixed: the in-memory list is cleared and refreshRequested is set
                // before refreshRecords is called, so that call runs with an empty list and the
                // flag already true.
                activity.records.clear();
                activity.refreshRequested = true;
                activity.refreshRecords();
                return;
            }
            case 3: {
                FactsFragment fragment = (FactsFragment) this.target;
                // Loads the ranges text from string resources and shows it with its image in the
                // fragment's detail view.
                String detail = fragment.getString(R.string.bsugardetranges);
                fragment.showDetail(detail, R.drawable.diabtr4);
                return;
            }
            case 4: {
                ComponentActivity activity = (SugarActivity) this.target;
                // Makes the same note request as SugarClickListener, this time from the sugar
                // list, with request code 1.
                activity.startActivityForResult(new Intent(activity, ActivitySugarNote.class), 1);
                return;
            }
            default:
                // Depends on the static Main_Activity.instance being set; if it is null, this call
                // throws NullPointerException.
                Main_Activity.instance.openMenu();
                return;
        }
    }
}
