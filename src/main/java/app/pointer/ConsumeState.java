/*
 * A mutable holder, so every holder of the same instance sees a consumption.
 */
package app.pointer;

/** Whether a receiver has consumed a change. */
public final class ConsumeState {
    public boolean consumed;
}
