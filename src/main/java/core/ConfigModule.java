/*
 * Binding with id 0 whose Value lists the context, background executor and scheduled executor
 * values, in that order.
 */
package core;

/** The configuration binding: context and the two executors. */
public final class ConfigModule extends Module {
    public ConfigModule(ValueProvider context, ValueProvider backgroundExecutor, ValueProvider scheduledExecutor) {
        super(0, context, backgroundExecutor, scheduledExecutor);
    }
}
