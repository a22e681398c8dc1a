/*
 * Keeps the handler given at construction in a final field, so it cannot be replaced.
 */
package core;

/** Owns the handler that runs its deferred tasks. */
public class TaskOwner {
    public final TaskHandler handler;

    public TaskOwner(TaskHandler handler) {
        this.handler = handler;
    }
}
