/*
 * Passes its six providers to Module in parameter order, so the Value's inputs follow that order;
 * the trailing id becomes Module's first argument.
 */
package core;

/** The listener binding. */
public final class ListenerModule extends Module {
    public ListenerModule(ValueProvider context, ValueProvider clock, ValueProvider version, ValueProvider results, ValueProvider executor, ValueProvider defaults, int id) {
        super(id, context, clock, version, results, executor, defaults);
    }
}
