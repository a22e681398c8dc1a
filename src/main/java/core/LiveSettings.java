package core;

/** Live playback settings of a media entry; the defaults leave everything unset. */
public final class LiveSettings {
}
