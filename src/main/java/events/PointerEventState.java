/*
 * Immutable pair tying a set of changes to the event they came from; changes is typed Object, so
 * users must cast it to the type they expect.
 */
package events;

import app.pointer.PointerInputEvent;

/** The changes of one event, keyed by pointer id, and the event they came from. */
public final class PointerEventState {
    public final Object changes;
    public final PointerInputEvent pointerEvent;

    public PointerEventState(Object changes, PointerInputEvent pointerEvent) {
        this.changes = changes;
        this.pointerEvent = pointerEvent;
    }
}
