/*
 * Static forwarders to Kotlin's runtime check intrinsics, several methods under different names
 * doing the same check. The parameter checks throw NullPointerException naming the parameter, and
 * the expression checks name the expression.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks under the name the callers use. */
public final class ChecksKt {
    /**
     * Private so the class is only used through its static methods.
     */
    private ChecksKt() {
    }

    /**
     * Null-safe equality: true when both are null, otherwise first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same check as checkNotNullValue; both exist so either name resolves.
     */
    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * checkNotNullParameter, checkParameter and checkParameterNotNull all run the same parameter
     * check.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property and never returns
     * normally.
     */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
