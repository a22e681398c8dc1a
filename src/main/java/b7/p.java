package b7;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the short name the callers use. */
public final class p {
    private p() {
    }

    /** checkNotNullParameter */
    public static void o(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** throwUninitializedPropertyAccessException */
    public static void C(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
