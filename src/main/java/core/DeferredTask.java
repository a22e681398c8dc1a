/*
 * Single-method contract; execute may throw TaskFailedException, which callers must handle.
 */
package core;

/** A unit of work run later; execute hands it to its owner. */
public interface DeferredTask {
    void execute() throws TaskFailedException;
}
