/*
 * Immutable bundle of one media item's parts, each stored as given in a final field. Nothing is
 * checked, so any field may be null. MetadataInfo.EMPTY and RequestInfo.EMPTY supply shared empty
 * values for metadata and request.
 */
package core;

/** One media item: its id, clip bounds, local source (null when it has no uri), live settings and metadata. */
public final class MediaEntry {
    public final String mediaId;
    public final ClipSettings clipping;
    public final LocalSource localSource;
    public final LiveSettings live;
    public final MetadataInfo metadata;
    public final RequestInfo request;

    public MediaEntry(String mediaId, ClipSettings clipping, LocalSource localSource, LiveSettings live, MetadataInfo metadata, RequestInfo request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localSource = localSource;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }
}
