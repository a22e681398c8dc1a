/*
 * The constructor copies the builder's start and end once, so later changes to the builder don't
 * reach this object; the second argument is ignored.
 */
package core;

/** A media entry's clip bounds, taken from a builder. */
public final class ClipSettings {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClipSettings(ClipSettingsBuilder builder, Object unused) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
