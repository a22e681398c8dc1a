/*
 * Raw state of one pointer: one entry per pointer in a PointerInputEvent, holding screen and plain
 * positions, the press state and a numeric type.
 */
package app.pointer;

/** One pointer in a raw event: positions are packed, screenPosition in screen coordinates. */
public final class PointerInputData {
    public final long id;
    public final long uptime;
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final int type;

    public PointerInputData(long id, long uptime, long screenPosition, long position, boolean down, int type) {
        this.id = id;
        this.uptime = uptime;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.type = type;
    }
}
