/*
 * Settings button of the permission-denied dialog: it cancels that dialog and opens the system
 * app-details screen for this package, where the camera permission can be granted.
 */
package app.measure;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;

import java.util.Objects;

public final class SettingsClickListener implements View.OnClickListener {
	public final MeasureFragment fragment;

	public SettingsClickListener(MeasureFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// permissionDialog is set in onRequestPermissionsResult before this listener is attached,
		// so it is present when clicked.
		fragment.permissionDialog.cancel();
		Objects.requireNonNull(fragment);
		Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		Uri uri = Uri.fromParts("package", Main_Activity.instance.getPackageName(), null);
		intent.setData(uri);
		// Started from the main activity with request code 101, so the result goes to that
		// activity's onActivityResult rather than to the fragment.
		Main_Activity.instance.startActivityForResult(intent, 101);
	}
}
