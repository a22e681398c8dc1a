/*
 * Receives the outcome of a Remote Config fetch from CompletionHandler.
 */
package app.ui;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public interface ResultListener {

    void onSuccess(FirebaseRemoteConfig remoteConfig);

    void onFailure();
}
