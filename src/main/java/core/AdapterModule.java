/*
 * Fixes the binding id at 0 and passes the eight providers to Module in parameter order, so the
 * Value's inputs follow that same order.
 */
package core;

/** The adapter binding. */
public final class AdapterModule extends Module {
    public AdapterModule(ValueProvider identifier, ValueProvider request, ValueProvider context, ValueProvider executor, ValueProvider extra, ValueProvider root, ValueProvider logger, ValueProvider reporter) {
        super(0, identifier, request, context, executor, extra, root, logger, reporter);
    }
}
