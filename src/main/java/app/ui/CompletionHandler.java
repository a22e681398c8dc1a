/*
 * Adapts a completed Play services Task to a ResultListener. On success it passes the
 * FirebaseRemoteConfig given at construction, not the task's result; on failure it calls onFailure
 * with no details.
 */
package app.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionHandler implements OnCompleteListener {

    public final ResultListener callback;
    public final FirebaseRemoteConfig result;

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            callback.onSuccess(result);
        } else {
            callback.onFailure();
        }
    }

    public CompletionHandler(ResultListener resultListener, FirebaseRemoteConfig remoteConfig) {
        this.callback = resultListener;
        this.result = remoteConfig;
    }
}
