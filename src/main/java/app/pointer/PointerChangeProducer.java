/*
 * previousData keeps insertion order, so pointers iterate in the order they were first seen; its
 * PointerState values supply the earlier half of a PointerChange.
 */
package app.pointer;

import java.util.LinkedHashMap;

/** Remembers the last state of each pressed pointer, by pointer id. */
public final class PointerChangeProducer {
    public final LinkedHashMap previousData = new LinkedHashMap();

    public static final class PointerState {
        public final long uptime;
        public final long screenPosition;
        public final boolean down;

        public PointerState(long uptime, long screenPosition, boolean down) {
            this.uptime = uptime;
            this.screenPosition = screenPosition;
            this.down = down;
        }
    }
}
