package core;

/** Builder of live playback settings. */
public final class LiveSettingsBuilder {
}
