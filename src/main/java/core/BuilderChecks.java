/*
 * Static null guard for builders; it cannot be instantiated.
 */
package core;

/** Checks a component builder's required values. */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    public static void requireSet(Object value, Class<?> type) {
        if (value == null) {
            // Example: a null value with type ClipSettings gives the message "core.ClipSettings
            // must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
