/*
 * Starts a measurement when the button is tapped. If the camera permission is granted, it resets
 * the labels, swaps the holder views and starts CameraStartTimer, which opens the camera about 320
 * ms later. Otherwise it asks the fragment to request the permission.
 */
package app.measure;

import android.util.Log;
import android.view.View;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.R;

import app.permission.PermissionHelper;

public final class StartMeasuringListener implements View.OnClickListener {

    public final MeasureFragment fragment;

    public StartMeasuringListener(MeasureFragment fragment) {
        this.fragment = fragment;

    }



    @Override
    public final void onClick(View v) {

        // The check runs against the main activity's static instance rather than the fragment, so
        // that instance must exist at click time.
        boolean hasPerm = PermissionHelper.checkPermission(Main_Activity.instance, "android.permission.CAMERA") == 0;

        if (hasPerm) {
            Log.e("tttttt", "startMeasuring:...3333... ");
            fragment.progressText.setText(fragment.A(R.string.press_finger));
            // The two holders are static on MeasureFragment, so they belong to whichever fragment
            // set them most recently.
            MeasureFragment.measuringHolder.setVisibility(View.VISIBLE);
            MeasureFragment.tapToMeasureHolder.setVisibility(View.GONE);
            fragment.currentBpmText.setText("00");
            new CameraStartTimer(fragment).start();
            Log.e("ffff", "onRequestPermissionsResult:...1111... ");
        } else {
            MeasureFragment.requestCameraPermission(fragment);
            Log.e("ffff", "onRequestPermissionsResult:...2222... ");
        }

    }
}
