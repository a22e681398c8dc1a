/*
 * The static fields are 0 until init runs, and they reflect only the latest init call, so a later
 * change in screen size is not seen until init runs again.
 */
package display;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen size in pixels, read again by each init.
 */
public final class ScreenMetrics {
    public static int width;
    public static int height;

    public static void init(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
