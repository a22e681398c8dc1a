/*
 * Holds a pointer's previous and current uptime, position and press state, all final; only
 * consumeState can change, through its mutable flag.
 */
package app.pointer;

/** How one pointer changed since the previous event. */
public final class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final long previousUptime;
    public final long previousPosition;
    public final boolean previousPressed;
    public final ConsumeState consumeState;
    public final int type;

    /**
     * Positions are packed longs, as in PointerInputData, not separate x and y values.
     */
    public PointerChange(long id, long uptime, long position, boolean pressed, long previousUptime, long previousPosition, boolean previousPressed, ConsumeState consumeState, int type) {
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.previousUptime = previousUptime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumeState = consumeState;
        this.type = type;
    }
}
