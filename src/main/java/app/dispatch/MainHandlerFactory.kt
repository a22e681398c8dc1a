/*
 * Builds a Handler-backed dispatcher for the main looper once, when the object is first
 * initialized, and keeps it in a static field. The Handler is created to post asynchronous
 * messages where the platform allows it. If any step of building it throws, the field is left
 * null.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    /** The main-thread dispatcher built below, or null when building it failed. */
    @JvmField
    val choreographerMainThreadHandler: AbstractExceptionHandler?

    init {
        // Every Throwable is caught, so a failure leaves the field null instead of failing object
        // initialization.
        choreographerMainThreadHandler = try {
            val mainLooper = Looper.getMainLooper()
            val handler = createAsyncHandler(mainLooper)
            HandlerContext(handler, null, false)
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // API 28+ calls the static createAsync by reflection. Older versions try the constructor
        // whose Boolean argument is passed true, and use a plain Handler if that constructor is
        // missing.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                    .newInstance(looper, null, true) as Handler
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
