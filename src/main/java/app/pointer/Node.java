/*
 * A Node passes an event to its filter and then, in the filter's coordinates, to its children;
 * cancel walks the same tree from the top down.
 */
package app.pointer;

import coordinates.Coordinates;

import events.PointerEventState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** One filter on the hit path and the pointers that reached it. */
public final class Node extends NodeParent {
    public final PointerInputFilter filter;
    public final List<PointerId> pointerIds = new ArrayList<>();

    public Node(PointerInputFilter filter) {
        this.filter = filter;
    }

    /** The filter receives the event when one of its pointers changed, before its children do. */
    @Override
    public boolean dispatchChanges(Map changes, Coordinates parentCoordinates, PointerEventState event) {
        boolean relevant = false;
        for (PointerId id : this.pointerIds) {
            // Changes are keyed by PointerId and matched by value; every id is checked, with no
            // early exit.
            relevant |= changes.containsKey(id);
        }
        // A detached filter stops the event for its whole subtree.
        if (!relevant || !this.filter.isAttached()) {
            return false;
        }
        this.filter.onPointerEvent();
        // The children get this filter's coordinator as their parent coordinates.
        super.dispatchChanges(changes, this.filter.coordinator, event);
        return true;
    }

    /** Cancels this filter and then its subtree. */
    void cancel() {
        this.filter.onCancel();
        for (int i = 0; i < this.children.size; i++) {
            ((Node) this.children.content[i]).cancel();
        }
    }
}
