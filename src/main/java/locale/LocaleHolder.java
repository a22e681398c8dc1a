/*
 * Plain mutable state for one activity with no logic of its own; delegate stays null until
 * something assigns it.
 */
package locale;

import java.util.Locale;

import compat.DelegateWrapper;

/**
 * A locale-aware activity's state: the default locale when it was last paused (at first the one it
 * started with) and its delegate wrapper once made.
 */
public final class LocaleHolder {
    public Locale locale = Locale.getDefault();
    public DelegateWrapper delegate;
}
