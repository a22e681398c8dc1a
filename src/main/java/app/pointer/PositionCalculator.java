/*
 * Converts a position held in a long, such as a stored screen position.
 */
package app.pointer;

public interface PositionCalculator {
    long calculatePosition(long position);
}
