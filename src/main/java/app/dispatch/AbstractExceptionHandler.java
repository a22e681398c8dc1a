package app.dispatch;

import coroutines.DelaySupport;
import coroutines.MainDispatcher;

/**
 * Base type that joins MainDispatcher and DelaySupport and declares no members of its own.
 */
public abstract class AbstractExceptionHandler extends MainDispatcher implements DelaySupport {
}
