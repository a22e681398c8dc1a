/*
 * Base of every hit-path level. refresh moves detached children aside, and dispatchPending cancels
 * them later. dispatchChanges passes events down, and removePointer prunes the tree by pointer.
 * Children are read back from the ObjectVector as Node.
 */
package app.pointer;

import coordinates.Coordinates;

import events.PointerEventState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vector.ObjectVector;

/** A level of the hit path: its child nodes, and the detached ones removed but not yet cancelled. */
public class NodeParent {
    public final ObjectVector children = new ObjectVector();
    private final List<Node> removed = new ArrayList<>();

    /** Drops every child whose filter is no longer attached, with its subtree; they are cancelled by dispatchPending. */
    public void refresh() {
        // Walking backwards keeps removeAt from shifting the children not yet visited.
        for (int i = this.children.size - 1; i >= 0; i--) {
            Node child = (Node) this.children.content[i];
            if (!child.filter.isAttached()) {
                this.children.removeAt(i);
                // The detached child's subtree is not walked; the child's cancel covers it later.
                this.removed.add(child);
            } else {
                child.refresh();
            }
        }
    }

    /** Hands the changes to every child whose pointers changed; true if any child received them. */
    public boolean dispatchChanges(Map changes, Coordinates parentCoordinates, PointerEventState event) {
        boolean dispatched = false;
        for (int i = 0; i < this.children.size; i++) {
            // |= does not short-circuit, so every child gets the call even after one has returned
            // true.
            dispatched |= ((Node) this.children.content[i]).dispatchChanges(changes, parentCoordinates, event);
        }
        return dispatched;
    }

    /** Cancels the nodes that refresh removed, at every level; true if any was cancelled. */
    public boolean dispatchPending() {
        boolean cancelled = !this.removed.isEmpty();
        for (Node node : this.removed) {
            // Node.cancel also cancels the node's subtree, its own filter first.
            node.cancel();
        }
        this.removed.clear();
        for (int i = 0; i < this.children.size; i++) {
            cancelled |= ((Node) this.children.content[i]).dispatchPending();
        }
        return cancelled;
    }

    /** Takes the pointer out of the path; nodes left with no pointer are dropped. */
    public void removePointer(long pointerId) {
        for (int i = this.children.size - 1; i >= 0; i--) {
            Node child = (Node) this.children.content[i];
            // PointerId compares by value, so a fresh instance finds the stored one.
            child.pointerIds.remove(new PointerId(pointerId));
            // The pointer is taken out of the subtree first, so grandchildren are pruned before
            // this child is checked.
            child.removePointer(pointerId);
            if (child.pointerIds.isEmpty()) {
                // Dropped at once rather than queued on removed, so dispatchPending does not
                // cancel it.
                this.children.removeAt(i);
            }
        }
    }
}
