/*
 * Turns one batch of raw pointer input into per-pointer changes, grows a tree of filter nodes for
 * each newly pressed pointer, dispatches the changes through that tree and reports the outcome as
 * bit flags. process first pairs each pointer with the state the producer in hitPathState recorded
 * for it, then overwrites that record, so the next call sees this batch as its previous one. For
 * each press it hit-tests into the shared pointerInputFilters list, merges the result into the
 * tracker's node tree and clears the list. Released pointers leave the tree only after dispatch.
 * build instead reads hitPathState and pointerInputFilters as a Long and a String to make a
 * RequestComponent.
 */
package app.pointer;

import components.RequestComponent;

import coordinates.Coordinates;

import core.AppComponent;
import core.BuilderChecks;
import core.ServiceComponent;

import events.PointerEventState;

import hittest.HitTester;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import checks.ChecksKt;

import vector.ObjectVector;

public final class PointerEventProcessor {
    /**
     * Scratch list shared across presses: process passes it to hitTest to be filled and clears it
     * once the result is merged, while build reads the same field as a String.
     */
    public Serializable pointerInputFilters;
    public final Object dispatcher;
    public final Object hitPathTracker;
    /**
     * Holds the PointerChangeProducer whose previousData map carries pointer state from one
     * process call to the next; build reads it as a Long.
     */
    public Object hitPathState;

    public PointerEventProcessor(AppComponent dispatcher, ServiceComponent hitPathTracker) {
        this.dispatcher = dispatcher;
        this.hitPathTracker = hitPathTracker;
    }

    /**
     * Example: nothing dispatched and nothing pending gives result 0, and one consumed change then
     * makes it 0 | 2 = 2.
     */
    public final int process(PointerInputEvent pointerEvent, PositionCalculator positionCalculator) {
        ChecksKt.checkParameter(positionCalculator, "positionCalculator");
        PointerChangeProducer producer = (PointerChangeProducer) hitPathState;
        // If hitPathState was never set to a producer, process stops here with a
        // NullPointerException before touching any state.
        Objects.requireNonNull(producer);
        // Sized to the pointer count; LinkedHashMap keeps the changes in the event's pointer
        // order, which is the order both later loops visit them.
        Map linkedHashMap = new LinkedHashMap(pointerEvent.pointers.size());
        List<PointerInputData> list = pointerEvent.pointers;
        int last = list.size() - 1;
        // An empty pointer list skips the loop, so no changes are built and previousData stays as
        // it was.
        if (last >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                PointerInputData data = list.get(i);
                LinkedHashMap previousData = producer.previousData;
                PointerChangeProducer.PointerState previous = (PointerChangeProducer.PointerState) previousData.get(new PointerId(data.id));
                long previousUptime;
                long previousPosition;
                boolean previousDown;
                // A pointer with no stored state counts as new: its previous uptime and position
                // equal the current ones and previousDown is false, so a pressed new pointer is a
                // press edge below.
                if (previous == null) {
                    previousUptime = data.uptime;
                    previousPosition = data.position;
                    previousDown = false;
                } else {
                    previousUptime = previous.uptime;
                    previousDown = previous.down;
                    // The stored position is in screen space and goes through positionCalculator,
                    // so the previous position is in the same space as data.position.
                    previousPosition = positionCalculator.calculatePosition(previous.screenPosition);
                }
                long id = data.id;
                linkedHashMap.put(new PointerId(id), new PointerChange(id, data.uptime, data.position, data.down, previousUptime, previousPosition, previousDown, new ConsumeState(), data.type));
                boolean down = data.down;
                // Only pressed pointers are remembered; a release drops the entry, so the next
                // press with that id is again seen as new with previousDown false.
                if (down) {
                    producer.previousData.put(new PointerId(data.id), new PointerChangeProducer.PointerState(data.uptime, data.screenPosition, down));
                } else {
                    producer.previousData.remove(new PointerId(data.id));
                }
                if (next > last) {
                    break;
                }
                i = next;
            }
        }
        PointerEventState pointerEventState = new PointerEventState(linkedHashMap, pointerEvent);
        for (Object value : ((Map) pointerEventState.changes).values()) {
            PointerChange change = (PointerChange) value;
            // Only a press edge (not pressed before, pressed now) runs a hit test; moves of a
            // pointer that is already down reuse the path built at its press.
            if (!change.previousPressed && change.pressed) {
                ((HitTester) dispatcher).hitTest(change.position, (List) pointerInputFilters);
                // An empty hit-test result adds nothing to the tree for this pointer.
                if (!((List) pointerInputFilters).isEmpty()) {
                    HitPathTracker tracker = (HitPathTracker) hitPathTracker;
                    long pointerId = change.id;
                    List filters = (List) pointerInputFilters;
                    Objects.requireNonNull(tracker);
                    NodeParent parent = (NodeParent) tracker.root;
                    // Follow matching nodes of the existing path, then branch off with new nodes.
                    boolean merging = true;
                    int lastFilter = filters.size() - 1;
                    if (lastFilter >= 0) {
                        int index = 0;
                        while (true) {
                            int nextIndex = index + 1;
                            PointerInputFilter pointerInputFilter = (PointerInputFilter) filters.get(index);
                            matched: {
                                // While merging, look for a child of parent whose filter equals
                                // this one; a match is reused and gains the pointer id once, never
                                // twice. Example: filters [A, B, C] over an existing path A to B
                                // reuse A and B and add C as a new child of B.
                                if (merging) {
                                    ObjectVector children = parent.children;
                                    int size = children.size;
                                    Object found;
                                    search: {
                                        if (size > 0) {
                                            Object[] content = children.content;
                                            int k = 0;
                                            do {
                                                found = content[k];
                                                if (ChecksKt.areEqual(((Node) found).filter, pointerInputFilter)) {
                                                    break search;
                                                }
                                            } while (++k < size);
                                        }
                                        found = null;
                                    }
                                    Node eventMap = (Node) found;
                                    if (eventMap != null) {
                                        if (!eventMap.pointerIds.contains(new PointerId(pointerId))) {
                                            eventMap.pointerIds.add(new PointerId(pointerId));
                                        }
                                        parent = eventMap;
                                        break matched;
                                    }
                                    // After the first miss merging stays off for the rest of the
                                    // filters, because every later parent is a node just created
                                    // here and has no children to search.
                                    merging = false;
                                }
                                Node eventMap = new Node(pointerInputFilter);
                                eventMap.pointerIds.add(new PointerId(pointerId));
                                // Appending in hit-test order makes the filter list become one
                                // path that runs down from the root.
                                parent.children.add(eventMap);
                                parent = eventMap;
                            }
                            if (nextIndex > lastFilter) {
                                break;
                            }
                            index = nextIndex;
                        }
                    }
                    ((List) pointerInputFilters).clear();
                }
            }
        }
        ((NodeParent) ((HitPathTracker) hitPathTracker).root).refresh();
        HitPathTracker pathTracker = (HitPathTracker) hitPathTracker;
        Objects.requireNonNull(pathTracker);
        boolean dispatched = ((NodeParent) pathTracker.root).dispatchChanges((Map) pointerEventState.changes, (Coordinates) pathTracker.rootCoordinates, pointerEventState);
        // dispatchPending runs on every call, even when dispatched is already true, because &&
        // only skips its right operand; result is 1 if either call returned true.
        int result = !((NodeParent) pathTracker.root).dispatchPending() && !dispatched ? 0 : 1;
        boolean anyConsumed = false;
        for (Object value : ((Map) pointerEventState.changes).values()) {
            PointerChange change = (PointerChange) value;
            // A release edge removes the pointer from the tree only after dispatch, so the release
            // change is sent along the path before that path is dropped.
            if (change.previousPressed && !change.pressed) {
                ((NodeParent) ((HitPathTracker) hitPathTracker).root).removePointer(change.id);
            }
            if (change.consumeState.consumed) {
                anyConsumed = true;
            }
        }
        // Bit 0: something was dispatched; bit 1: a change was consumed.
        return result | (anyConsumed ? 2 : 0);
    }

    /**
     * dispatcher and hitPathTracker come from the constructor, while hitPathState and
     * pointerInputFilters must first be set by the caller as a Long and a String.
     */
    public final RequestComponent build() {
        BuilderChecks.requireSet((Long) hitPathState, Long.class);
        BuilderChecks.requireSet((String) pointerInputFilters, String.class);
        return new RequestComponent((AppComponent) this.dispatcher, (ServiceComponent) this.hitPathTracker, (Long) this.hitPathState, (String) this.pointerInputFilters);
    }
}
