// Stand-in for the remote config (not served); the first commit names it results.ResultValue and
// fb.c_2. There is no config server here: it holds the defaults it is given, and a fetch activates
// nothing new (the task succeeds with false), so a(key) and b(key) give the defaults.
package results;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class ResultValue {
    private static ResultValue instance;
    private final Map<String, Object> values = new HashMap<>();

    public static synchronized ResultValue getInstance() {
        if (instance == null) instance = new ResultValue();
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** The boolean value of key (false when unset). */
    public boolean a(String key) {
        return Boolean.parseBoolean(String.valueOf(values.get(key)));
    }

    /** The string value of key ("" when unset). */
    public String b(String key) {
        Object value = values.get(key);
        return value == null ? "" : value.toString();
    }
}
