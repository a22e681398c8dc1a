/*
 * Keeps the given DrmInfo unchanged in a final field; it may be null.
 */
package core;

/** Builder of DRM settings, starting from given ones or none. */
public final class DrmSettingsBuilder {
    public final DrmInfo drmInfo;

    public DrmSettingsBuilder(DrmInfo drmInfo) {
        this.drmInfo = drmInfo;
    }
}
