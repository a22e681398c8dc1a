/*
 * Exposes the owner's lifecycle-bound coroutine scope, whose coroutines are cancelled when the
 * owner is destroyed.
 */
package support;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** The lifecycle owner's coroutine scope under the name the callers use. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /** lifecycleScope */
    public static CoroutineScope getScope(LifecycleOwner owner) {
        // Repeated calls for the same owner return the same scope.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
