// Stand-in for WorkManager's foreground dispatcher (the served one keeps these members package-private): its lock, tracked work by id, tracked set and constraints tracker.
package androidx.work.impl.foreground;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SystemForegroundDispatcher {
    public final Object mLock = new Object();
    public final Map<String, Object> mWorkSpecById = new LinkedHashMap<>();
    public final Set<Object> mTrackedWorkSpecs = new HashSet<>();
    public final WorkConstraintsTracker mConstraintsTracker;

    /**
     * Takes only the tracker; WorkManager's dispatcher is built from a Context.
     */
    public SystemForegroundDispatcher(WorkConstraintsTracker constraintsTracker) {
        this.mConstraintsTracker = constraintsTracker;
    }
}
