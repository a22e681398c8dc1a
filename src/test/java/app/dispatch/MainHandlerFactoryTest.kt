/*
 * Checks the main-thread coroutine dispatcher against Robolectric's paused main looper. Launched
 * work runs only when the looper is idled, a delay resumes once the looper clock has advanced that
 * far, and the immediate variant skips dispatch only on the main thread.
 */
package app.dispatch

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class MainHandlerFactoryTest {

    @Test
    fun blockRunsOnTheMainHandlerAndResumesAfterItsDelay() {
        // Throws a NullPointerException here if no dispatcher was created.
        val dispatcher = MainHandlerFactory.choreographerMainThreadHandler!!
        val steps = mutableListOf<String>()
        CoroutineScope(dispatcher).launch {
            assertSame(Looper.getMainLooper(), Looper.myLooper())
            steps += "started"
            delay(500)
            steps += "resumed"
        }
        // launch only posted the block, so nothing has run yet.
        assertEquals(emptyList<String>(), steps)
        // Runs the posted block up to its delay.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("started"), steps)
        // Advancing the clock by 500 ms fires the delayed resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("started", "resumed"), steps)
    }

    @Test
    fun immediateDispatcherRunsInPlaceOnlyOnItsOwnThread() {
        val dispatcher = MainHandlerFactory.choreographerMainThreadHandler!!
        // The plain dispatcher posts even when called from the main thread.
        assertTrue(dispatcher.isDispatchNeeded(EmptyCoroutineContext))
        // The test itself runs on the main looper's thread, so the immediate variant runs in
        // place.
        assertFalse(dispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext))
        var offMain = false
        // From another thread, the immediate variant must post.
        val worker = Thread { offMain = dispatcher.immediate.isDispatchNeeded(EmptyCoroutineContext) }
        worker.start()
        // join makes the worker's write visible before the check.
        worker.join()
        assertTrue(offMain)
    }

}
