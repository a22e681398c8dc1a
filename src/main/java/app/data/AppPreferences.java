/*
 * Reads and writes string-valued flags in the private app_preferences file; both sides must use
 * the same key.
 */
package app.data;

import android.content.Context;

/**
 * Small settings kept across starts. A flag is stored as text and read back as a whole number, so
 * "0.5" reads as 0 and an unset flag as 0.
 */
public final class AppPreferences {
    private static final String FILE = "app_preferences";

    public static int getFlag(String key, Context context) {
        // The cast truncates toward zero, so "2.9" reads as 2; text that is not a number throws
        // NumberFormatException.
        return (int) Float.parseFloat(context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "0"));
    }

    public static void setFlag(String key, String value, Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
