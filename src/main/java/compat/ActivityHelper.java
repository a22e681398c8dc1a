/*
 * Static pass-throughs to ActivityCompat. One reports whether an explanation should be shown
 * before asking for a permission. The other starts the system request, whose answer comes back in
 * the activity's onRequestPermissionsResult with the same requestCode.
 */
package compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * The permission calls of ActivityCompat under the names Main_Activity uses.
 */
public final class ActivityHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
