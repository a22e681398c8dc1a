/*
 * root is a NodeParent typed as Object, and its children form the top level of Node objects.
 */
package app.pointer;

import coordinates.Coordinates;

import core.ServiceComponent;

/** The tree of filters each pressed pointer hit, under a root, and the root's coordinates. */
public final class HitPathTracker extends ServiceComponent {
    public final Object root = new NodeParent();
    public final Object rootCoordinates;

    public HitPathTracker(Coordinates rootCoordinates) {
        this.rootCoordinates = rootCoordinates;
    }
}
