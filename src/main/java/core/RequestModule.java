/*
 * The seven providers, in parameter order, become the Value's inputs; the trailing id is passed to
 * Module as its first argument.
 */
package core;

/** The request binding. */
public final class RequestModule extends Module {
    public RequestModule(ValueProvider context, ValueProvider clock, ValueProvider version, ValueProvider config, ValueProvider executor, ValueProvider defaults, ValueProvider extra, int id) {
        super(id, context, clock, version, config, executor, defaults, extra);
    }
}
