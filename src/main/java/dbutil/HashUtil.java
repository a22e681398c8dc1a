/*
 * combineHash hands its arguments to HashCodes.combine unchanged; for example, hash 0, value "a"
 * (hash 97) and multiplier 31 give 3007.
 */
package dbutil;

import hashing.HashCodes;

/** One step of a field-by-field hash: adds the value's hash to the running hash, then multiplies. */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combineHash(String value, int hash, int multiplier) {
        return HashCodes.combine(value, hash, multiplier);
    }
}
