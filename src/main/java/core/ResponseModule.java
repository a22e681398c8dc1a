/*
 * The request, executor and extra providers become the Value's inputs, in that order.
 */
package core;

/** The response binding. */
public final class ResponseModule extends Module {
    public ResponseModule(ValueProvider request, ValueProvider executor, ValueProvider extra, int id) {
        super(id, request, executor, extra);
    }
}
