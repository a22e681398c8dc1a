/*
 * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the calling app, without
 * prompting the user.
 */
package app.permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat's permission check under the name the callers use. */
public final class PermissionHelper {
    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
