package zc;

import kotlin.text.StringsKt;

/** Kotlin's text parsing under the short names the callers use. */
public final class i_2 {
    private i_2() {
    }

    /** toDoubleOrNull */
    public static Double F(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    /** toIntOrNull */
    public static Integer G(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
