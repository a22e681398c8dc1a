/*
 * Binding around a single executor provider; the caller chooses the id.
 */
package core;

/** The executor binding. */
public final class ExecutorModule extends Module {
    public ExecutorModule(ValueProvider backgroundExecutor, int id) {
        super(id, backgroundExecutor);
    }
}
