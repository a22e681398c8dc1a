/*
 * Single-method contract: implementers report through isAttached whether the layout is still in
 * the window.
 */
package coordinates;

/** The place of a layout in the window; a detached layout takes no more pointer input. */
public interface Coordinates {
    boolean isAttached();
}
