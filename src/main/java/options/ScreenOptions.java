package options;

/** Options a screen graph is built with. */
public final class ScreenOptions {
}
