/*
 * Builds a context whose configuration uses the JVM default locale, so resources and layout
 * direction follow that locale. Each call makes a new context from a copy of the current
 * configuration.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Wraps a context so its resources use the default locale and that locale's layout direction.
 */
public final class LocaleContexts {
    public static final LocaleContexts INSTANCE = new LocaleContexts();

    private LocaleContexts() {
    }

    public static Context wrap(Context context) {
        Locale locale = Locale.getDefault();
        // Copying first leaves the passed context's own configuration unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Direction is taken from the locale, so an Arabic or Hebrew default gives right-to-left
        // layout.
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
