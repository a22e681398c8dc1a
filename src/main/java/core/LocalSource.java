/*
 * Stores the uri, stream keys and subtitles exactly as given, with no copy and no null check, so
 * the same list objects are shared with the caller.
 */
package core;

import android.net.Uri;

import java.util.List;

/** Where a media entry is loaded from: its uri, stream keys and subtitle list. */
public final class LocalSource {
    public final Uri uri;
    public final List streamKeys;
    public final ItemList subtitles;

    public LocalSource(Uri uri, List streamKeys, ItemList subtitles) {
        this.uri = uri;
        this.streamKeys = streamKeys;
        this.subtitles = subtitles;
    }
}
