package core;

/** DRM settings of a media entry. */
public final class DrmInfo {
}
