/*
 * The nine providers, in parameter order, become the Value's inputs; id, the last parameter, is
 * passed to Module first.
 */
package core;

/** The loader binding. */
public final class LoaderModule extends Module {
    public LoaderModule(ValueProvider context, ValueProvider options, ValueProvider identifier, ValueProvider listener, ValueProvider results, ValueProvider executor, ValueProvider root, ValueProvider logger, ValueProvider reporter, int id) {
        super(id, context, options, identifier, listener, results, executor, root, logger, reporter);
    }
}
