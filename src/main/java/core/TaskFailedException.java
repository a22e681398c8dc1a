/*
 * A checked exception, so callers of execute and handle must catch it or declare it.
 */
package core;

/** Thrown when a deferred task cannot be carried out. */
public class TaskFailedException extends Exception {
    public TaskFailedException(String message) {
        super(message);
    }
}
