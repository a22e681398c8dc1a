/*
 * One method that receives a request, context and listener, and may fail with TaskFailedException.
 */
package core;

/** Carries out one request of a task owner. */
public interface TaskHandler {
    void handle(TaskRequest request, TaskContext context, TaskListener listener) throws TaskFailedException;
}
