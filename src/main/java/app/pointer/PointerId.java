/*
 * Value equality lets a new PointerId find stored ones in maps and lists; hashCode mixes both
 * halves of the long.
 */
package app.pointer;

/** A pointer's id, compared by value. */
public final class PointerId {
    public final long value;

    public PointerId(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerId && ((PointerId) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
}
