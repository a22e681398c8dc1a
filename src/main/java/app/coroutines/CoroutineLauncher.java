/*
 * Starts a coroutine in the given scope from Java, and turns a null context into
 * EmptyCoroutineContext so that only the scope's own context applies.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Coroutine launch under the name the callers use. */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** launch, with the default context and start when none is given */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int defaults) {
        // The block is started with CoroutineStart.DEFAULT, so it is scheduled at once on the
        // scope's dispatcher.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }
}
