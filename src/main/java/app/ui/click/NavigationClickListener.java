/*
 * Uses the same pattern as the other click listeners here: the int type given at construction
 * picks an action, and the Object target is cast to the class that action needs. Type 0 leaves the
 * BMI update screen for BMI entry, and type 1 shows the heart disease detail. Type 2 deletes all
 * sugar records through a task on the view model's scope and returns to the sugar screen. Any
 * other value opens the language settings from the settings fragment.
 */
package app.ui.click;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.coroutines.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;
import app.measure.SettingsFragment;
import sugar.RecordViewModel;
import sugar.SugarDeleteAllTask;
import app.ui.FactsFragment;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateBmiActivity;
import com.renbebex.blood.pressure.bmi.AppLanguageActivityForLanguage;
import com.renbebex.blood.pressure.bmi.BMI.WaightAndBmi;
import com.renbebex.blood.pressure.bmi.R;
import com.renbebex.blood.pressure.bmi.Sugar.ActivitySugarGraph;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Receiver of the action; its class must match the cast in the case selected by type.
     */
    public final Object target;
    /**
     * Selects the case: 0, 1 and 2 are explicit and every other value takes the default.
     */
    public final int type;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UpdateBmiActivity activity = (UpdateBmiActivity) this.target;
                activity.startActivity(new Intent(activity.getApplicationContext(), WaightAndBmi.class));
                // Finishing removes the update screen from the back stack.
                activity.finish();
                return;
            }
            case 1: {
                FactsFragment fragment = (FactsFragment) this.target;
                String detail = fragment.getString(R.string.heart_diseasedetail);
                fragment.showDetail(detail, R.drawable.heartdisease);
                return;
            }
            case 2: {
                ActivitySugarGraph activity = (ActivitySugarGraph) this.target;
                // This case has no confirmation step, and the toast shows before the task is
                // launched.
                Toast.makeText(activity.getApplicationContext(), "Deleted Successfully", 0).show();
                RecordViewModel recordViewModel = activity.recordViewModelSugar;
                if (recordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordViewModelSugar");
                    throw null;
                }
                // Removes every sugar record, not only the shown one; the task is given only the
                // view model.
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(recordViewModel), null, 0, new SugarDeleteAllTask(recordViewModel, null), 3);
                activity.startActivity(new Intent(activity.getApplicationContext(), SugarActivity.class));
                activity.finish();
                return;
            }
            default: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                fragment.launchActivity(new Intent(fragment.context, AppLanguageActivityForLanguage.class));
                return;
            }
        }
    }
}
