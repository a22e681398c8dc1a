/*
 * OK handler for the camera rationale alert. It closes the dialog and, unless the camera
 * permission is already held, asks for it again through MeasureFragment.requestCameraPermission,
 * whose answer returns to onRequestPermissionsResult.
 */
package app.measure;

import android.content.DialogInterface;
import android.view.TextureView;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;

import java.util.Objects;

import app.permission.PermissionHelper;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
	public final MeasureFragment fragment;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MeasureFragment measureFragment = this.fragment;
		TextureView textureView = MeasureFragment.cameraPreview;
		Objects.requireNonNull(measureFragment);
		// A result of 0 is treated as granted, so a permission granted in the meantime ends here
		// without another prompt.
		boolean permissionGranted = PermissionHelper.checkPermission(Main_Activity.instance, "android.permission.CAMERA") == 0;
		if (permissionGranted) {
			return;
		}
		MeasureFragment.requestCameraPermission(this.fragment);
	}

	public PermissionDialogListener(MeasureFragment fragment) {
		this.fragment = fragment;
	}
}
