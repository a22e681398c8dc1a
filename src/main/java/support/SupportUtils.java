/*
 * Static pass-throughs to view-binding lookup and coroutine launching that hand their arguments
 * over unchanged.
 */
package support;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.coroutines.CoroutineLauncher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Library calls under the names the callers use. */
public final class SupportUtils {
    private SupportUtils() {
    }

    /** ViewBindings.findChildViewById */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // Searches the subtrees of rootView's children, not rootView itself, and yields null when
        // no view has the id; the result is cast to the caller's expected type.
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** launch, through CoroutineLauncher */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // All five arguments are passed on in the same order.
        return CoroutineLauncher.launch(scope, context, start, block, defaults);
    }
}
