/*
 * Declared in androidx.appcompat.app because only code in that package can call the superclass
 * constructor.
 */
package androidx.appcompat.app;

/**
 * Opens AppCompatDelegate's package-private constructor to delegates written elsewhere
 * (compat.DelegateWrapper).
 */
public abstract class ForwardingAppCompatDelegate extends AppCompatDelegate {
    protected ForwardingAppCompatDelegate() {
    }
}
