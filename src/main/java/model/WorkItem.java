/*
 * Immutable value that describes one piece of scheduled work and its device constraints.
 * needsTracking tells whether any constraint is set. equals and hashCode compare all six fields,
 * so items work by value as set members or map keys.
 */
package model;

import java.util.Objects;

/**
 * One unit of work and its constraints. Only work with a constraint needs tracking.
 */
public final class WorkItem {
    public final String id;
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;

    public WorkItem(String id, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow) {
        this.id = id;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
    }

    /** Network type 0 means no network is required. */
    public boolean needsTracking() {
        // True when any one constraint is set: network type 0 with every flag false gives false,
        // while a charging requirement alone gives true.
        return this.requiredNetworkType != 0 || this.requiresCharging || this.requiresDeviceIdle || this.requiresBatteryNotLow || this.requiresStorageNotLow;
    }

    @Override
    public boolean equals(Object other) {
        // Also returns false for null, because instanceof is false for null.
        if (!(other instanceof WorkItem)) return false;
        WorkItem item = (WorkItem) other;
        return id.equals(item.id) && requiredNetworkType == item.requiredNetworkType && requiresCharging == item.requiresCharging
                && requiresDeviceIdle == item.requiresDeviceIdle && requiresBatteryNotLow == item.requiresBatteryNotLow
                && requiresStorageNotLow == item.requiresStorageNotLow;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal items always get equal hashes.
        return Objects.hash(id, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow);
    }
}
