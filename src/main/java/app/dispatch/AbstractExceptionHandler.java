/*
 * Abstract main-thread coroutine dispatcher that also implements Delay and declares no members of
 * its own.
 */
package app.dispatch;

public abstract class AbstractExceptionHandler extends kotlinx.coroutines.MainCoroutineDispatcher implements kotlinx.coroutines.Delay {
}
