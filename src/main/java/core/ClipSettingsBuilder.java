/*
 * Callers set the public fields directly, and ClipSettings copies them; start defaults to 0.
 */
package core;

/** Builder of a clip's bounds; the defaults clip nothing (end Long.MIN_VALUE means the end of the media). */
public final class ClipSettingsBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
