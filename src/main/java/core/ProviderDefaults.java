/*
 * Static holder that cannot be instantiated; its one provider's get always returns null.
 */
package core;

/** Shared providers of graph-wide defaults. */
public final class ProviderDefaults {
    /** The default of an optional binding: nothing. */
    public static final ValueProvider defaultProvider = InstanceProvider.ofNullable(null);

    private ProviderDefaults() {
    }
}
