// Stand-in for WorkManager's foreground dispatcher (the served one keeps these members package-private): its lock, tracked work by id, tracked set and constraints tracker.
package androidx.work.impl.foreground;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class a_2 {
    /** Replaces the set of work whose constraints are tracked. */
    public interface Tracker {
        void b(Set<Object> tracked);
    }

    public final Object d = new Object();
    public final Map<String, Object> g = new LinkedHashMap<>();
    public final Set<Object> h = new HashSet<>();
    public final Tracker i;

    public a_2(Tracker tracker) {
        this.i = tracker;
    }
}
