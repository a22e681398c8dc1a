/*
 * Handles the Yes button of the sugar delete dialog. When the activity holds a record, it shows a
 * toast and launches a delete task for that record on the view model's scope. It then opens the
 * sugar screen and closes the editor.
 */
package app.ui.click;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import app.coroutines.CoroutineLauncher;
import app.lifecycle.ViewModelScopes;
import sugar.RecordViewModel;
import sugar.SugarDeleteTask;

import kotlin.jvm.internal.Intrinsics;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateSugarActivity;
import com.renbebex.blood.pressure.bmi.Sugar.SugarActivity;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final UpdateSugarActivity activity;

    public DeleteConfirmListener(UpdateSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        UpdateSugarActivity activity = this.activity;
        // With no record loaded, the button does nothing and the editor stays open.
        if (activity.sugarRecord != null) {
            // The toast appears before the delete task is launched.
            Toast.makeText(activity.getApplicationContext(), "Deleted Successfully", 0).show();
            RecordViewModel recordViewModel = activity.recordViewModelSugar;
            if (recordViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recordViewModelSugar");
                throw null;
            }
            // The task receives the view model and the current record; the launcher runs it on the
            // view model's scope rather than the activity's.
            CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(recordViewModel), null, 0, new SugarDeleteTask(recordViewModel, activity.sugarRecord, null), 3);
            activity.startActivity(new Intent(activity.getApplicationContext(), SugarActivity.class));
            activity.finish();
        }
    }
}
