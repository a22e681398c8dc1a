/*
 * Receives pointer events and cancels, and counts as attached only while its coordinator exists
 * and is attached.
 */
package app.pointer;

import coordinates.Coordinates;

public abstract class PointerInputFilter {
    public Coordinates coordinator;

    public abstract void onCancel();

    public abstract void onPointerEvent();

    public final boolean isAttached() {
        Coordinates current = coordinator;
        return current != null && current.isAttached();
    }
}
