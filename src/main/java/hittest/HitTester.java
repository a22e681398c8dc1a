/*
 * Single method that takes the position as a long and appends matches to the list the caller
 * supplies.
 */
package hittest;

import java.util.List;

/** Adds, outermost first, the pointer input filters found at a position. */
public interface HitTester {
    void hitTest(long position, List hitResult);
}
