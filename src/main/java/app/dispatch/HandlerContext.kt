/*
 * Coroutine dispatcher backed by an Android Handler: blocks are posted to its looper and delays
 * use postDelayed. immediate gives a twin that skips posting when the caller is already on that
 * looper.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.CoroutineContext

/**
 * Main dispatcher that runs blocks on [handler]. With [invokeImmediately] a block already on the
 * handler's thread runs in place instead of being posted.
 */
class HandlerContext(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : AbstractExceptionHandler() {

    override val immediate: HandlerContext
        get() = if (invokeImmediately) this else HandlerContext(handler, name, true)

    /**
     * Example: the immediate variant, called on the handler's own thread, returns false, so the
     * block runs at once.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            throw IllegalStateException("The task was rejected, the handler underlying the dispatcher '$this' was closed")
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        // postDelayed adds the delay to the current uptime; halving Long.MAX_VALUE keeps that sum
        // from overflowing.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        // A cancelled delay removes its runnable, so the continuation is not resumed afterwards.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun toString(): String = name ?: handler.toString()
}
