package app.ui;

import results.ResultValue;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Turns a task completion into a ResultListener call, passing the result captured at construction
 * rather than anything from the task.
 */
public final class CompletionHandler implements OnCompleteListener {

    public final ResultListener callback;
    public final ResultValue result;

    @Override
    public final void onComplete(Task task) {
        ResultListener callback = this.callback;
        ResultValue result = this.result;
        if (task.isSuccessful()) {
            callback.onSuccess(result);
        } else {
            callback.onFailure();
        }
    }

    public CompletionHandler(ResultListener resultListener, ResultValue resultValue) {
        this.callback = resultListener;
        this.result = resultValue;
    }
}
