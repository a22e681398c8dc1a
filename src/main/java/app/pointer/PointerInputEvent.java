/*
 * Wraps the list of PointerInputData, stored as given rather than copied.
 */
package app.pointer;

import java.util.List;

/** One raw pointer event: the state of every pointer it reports. */
public final class PointerInputEvent {
    public final List<PointerInputData> pointers;

    public PointerInputEvent(List<PointerInputData> pointers) {
        this.pointers = pointers;
    }
}
