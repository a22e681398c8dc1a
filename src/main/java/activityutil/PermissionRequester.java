/*
 * Asks the user for runtime permissions by passing straight to ActivityCompat; the answer comes
 * back to the activity under requestCode.
 */
package activityutil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat's permission request under the name the callers use. */
public final class PermissionRequester {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
