/*
 * Overflow wraps silently in int arithmetic, and a null value throws NullPointerException.
 */
package hashing;

/** One step of a data class's hashCode: (hash + value's hash) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
