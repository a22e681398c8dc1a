package app.ui;

import results.ResultValue;

/**
 * Outcome callback for a task; CompletionHandler calls exactly one of these methods per
 * completion.
 */
public interface ResultListener {

    void onSuccess(ResultValue resultValue);

    void onFailure();
}
