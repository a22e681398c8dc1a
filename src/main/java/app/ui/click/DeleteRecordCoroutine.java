/*
 * A Kotlin suspend lambda that deletes a blood-pressure record and leaves the update screen.
 * create copies the captured activity and record into a fresh instance, and invoke builds one and
 * runs its body. invokeSuspend does all the work in one step with no suspension point: it shows a
 * toast, asks the view model to delete by record id, opens the add-record screen and finishes the
 * activity.
 */
package app.ui.click;

import android.content.Intent;
import android.widget.Toast;

import app.bpm.BpmRecord;
import app.bpm.RecordViewModel;

import com.renbebex.blood.pressure.bmi.Adapters.UpdateActivityForBp;
import com.renbebex.blood.pressure.bmi.BPM.AddRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity whose context, view model and navigation the body uses.
     */
    public final UpdateActivityForBp $this_showDeleteConfirmationDialog;
    /**
     * The record to remove; only its recordId is read.
     */
    public final BpmRecord $this_with;

    public DeleteRecordCoroutine(UpdateActivityForBp updateActivityForBp, BpmRecord bpmRecord, Continuation<? super DeleteRecordCoroutine> continuation) {
        // The arity 2 matches the Function2 interface, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$this_showDeleteConfirmationDialog = updateActivityForBp;
        this.$this_with = bpmRecord;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a fresh instance that keeps the captured activity and record but takes
        // the new continuation; obj is not used.
        return (Continuation<Unit>) (Continuation) new DeleteRecordCoroutine(this.$this_showDeleteConfirmationDialog, this.$this_with, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once, with Unit as the resume value.
        return ((DeleteRecordCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Toast.makeText(this.$this_showDeleteConfirmationDialog.getApplicationContext(), "Deleted Successfully", 0).show();
        RecordViewModel recordViewModel = this.$this_showDeleteConfirmationDialog.recordViewModelBp;
        // This null test stands for a lateinit check; if the view model was never set, the toast
        // has already shown, nothing is deleted and UninitializedPropertyAccessException is
        // thrown.
        if (recordViewModel != null) {
            recordViewModel.delete(this.$this_with.recordId);
            // Navigation and finish follow the delete call in the same step.
            this.$this_showDeleteConfirmationDialog.startActivity(new Intent(this.$this_showDeleteConfirmationDialog.getApplicationContext(), AddRecord.class));
            this.$this_showDeleteConfirmationDialog.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recordViewModelBp");
        throw null;
    }
}
