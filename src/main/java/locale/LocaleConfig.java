/*
 * Keeps a set of language codes that is built on the first read of RTL_LANGUAGES and reused after
 * that. Lookups match exact strings, so only the lower-case codes listed here match.
 */
package locale;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The languages written right to left.
 */
public final class LocaleConfig {
    public static final LocaleConfig INSTANCE = new LocaleConfig();
    public static final Lazy<Set<String>> RTL_LANGUAGES = LazyKt.lazy(() ->
            new HashSet<>(Arrays.asList("ar", "dv", "fa", "ha", "he", "iw", "ji", "ps", "sd", "ug", "ur", "yi")));

    private LocaleConfig() {
    }
}
