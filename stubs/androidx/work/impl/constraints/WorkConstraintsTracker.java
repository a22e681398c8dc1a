// Stand-in for WorkManager's constraints tracker (not served): takes the set of work whose constraints are tracked.
package androidx.work.impl.constraints;

import java.util.Set;

public interface WorkConstraintsTracker {
    /** Replaces the set of work whose constraints are tracked. */
    void replace(Set<Object> workSpecs);
}
