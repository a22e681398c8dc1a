// Stand-in for the remote config (not served). There is no config server here: it holds the
// defaults it is given, and a fetch activates nothing new (the task succeeds with false), so
// getBoolean(key) and getString(key) give the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> values = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /**
     * Merges with earlier defaults; the SDK replaces them.
     */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The boolean value of key (false when unset). */
    public boolean getBoolean(String key) {
        // Only "true" (any case) counts here; the SDK also accepts "1", "yes" and similar.
        return Boolean.parseBoolean(String.valueOf(values.get(key)));
    }

    /** The string value of key ("" when unset). */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
