/*
 * A second set of static forwarders to Kotlin's runtime check intrinsics, separate from ChecksKt,
 * that callers reach under these method names.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks under the second name the callers use. */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * True when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws NullPointerException without naming anything when value is null.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException naming the parameter when value is null.
     */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
