package app.ui;

import results.ResultValue;
import tasks.CompletionListener;
import tasks.TaskResult;

/**
 * Turns a task completion into a ResultListener call, passing the result captured at construction
 * rather than anything from the task.
 */
public final class CompletionHandler implements CompletionListener {

    public final ResultListener callback;
    public final ResultValue result;

    @Override
    public final void onComplete(TaskResult task) {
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
