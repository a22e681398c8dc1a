/*
 * EMPTY is one shared instance of this class, which has no fields.
 */
package core;

/** Metadata of a media entry. */
public final class MetadataInfo {
    public static final MetadataInfo EMPTY = new MetadataInfo();
}
