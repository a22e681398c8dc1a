/*
 * Opens the camera for a pulse measurement once a short countdown ends. It starts a new measuring
 * session on the main activity and clears the chart, then wraps the preview's texture in a Surface
 * and looks up the first camera. After checking the camera permission, it opens that camera with a
 * callback that owns the surface. Every failure is posted as message code 3 to the camera
 * service's handler. At the end the session is bound to the preview and the camera.
 */
package app.measure;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.widget.Toast;

import com.renbebex.blood.pressure.bmi.Activity.Main_Activity;
import com.renbebex.blood.pressure.bmi.utils.Chart_Views;

import java.util.ArrayList;
import java.util.Objects;

import app.camera.CameraService;
import app.camera.CameraStateCallback;
import app.camera.MeasureSession;
import app.data.MeasureCallback;
import app.permission.PermissionHelper;

public final class CameraStartTimer extends CountDownTimer {
    public final MeasureFragment fragment;

    public CameraStartTimer(MeasureFragment fragment) {
        // Fires onFinish about 320 ms after start(); the 300 ms tick interval allows at most one
        // tick, and onTick ignores it.
        super(320, 300);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    @Override
    public final void onFinish() {
        Main_Activity instance = Main_Activity.instance;
        TextureView graphView =  MeasureFragment.cameraPreview;
        Chart_Views chartView = MeasureFragment.chartView;
        MeasureCallback measure = fragment.measureListener;
        // A fresh session replaces any earlier one, so its counters and chart link start from zero
        // for each measurement.
        instance.pulseMonitor = new MeasureSession(chartView, instance.uiHandler);
        ArrayList arrayList = new ArrayList();
        // Seeds the chart with 70 zero points so it draws a flat line until real samples arrive.
        for (int i = 0; i < 70; i++) {
            arrayList.add(Float.valueOf(0.0f));
        }
        chartView.values = arrayList;
        instance.measureCallback = measure;
        instance.graphView = graphView;
        SurfaceTexture surfaceTexture = graphView.getSurfaceTexture();
        // Without a ready texture no camera is opened, but the session, chart values, callback and
        // preview set above stay in place.
        if (surfaceTexture != null) {
            instance.measuring = true;
            CameraService cameraService = instance.pulseCamera;
            Surface surface = new Surface(surfaceTexture);
            Objects.requireNonNull(cameraService);
            Log.e("tag1", "CameraService start");
            CameraManager cameraManager = (CameraManager) cameraService.context.getSystemService("camera");
            try {

                Objects.requireNonNull(cameraManager);
                // The first id from the manager's list is used; if the lookup throws, cameraId
                // keeps whatever it already held.
                cameraService.cameraId = cameraManager.getCameraIdList()[0];
            } catch (CameraAccessException | ArrayIndexOutOfBoundsException | NullPointerException e) {
                Log.e("tag1", "No access to camera", e);
                Handler handler = cameraService.handler;
                handler.sendMessage(Message.obtain(handler, 3, "No access to camera...."));
                Toast.makeText(cameraService.context, "No permission to take photos", 0).show();
            }

            try {
                // A non-zero result means the permission is not granted.
                if (PermissionHelper.checkPermission(cameraService.context, "android.permission.CAMERA") != 0) {
                    Log.println(6, "camera", "No permission to take photos");
                    Log.e("dddddd", "No permission to take photos");
                    Handler handler = cameraService.handler;
                    handler.sendMessage(Message.obtain(handler, 3, "No permission to take photos"));
                    // The surface is released here because no camera callback will take ownership
                    // of it.
                    surface.release();
                } else if (cameraService.cameraId != null) {

                    Objects.requireNonNull(cameraManager);
                    // A null handler makes Camera2 deliver the callbacks on the calling thread's
                    // looper.
                    cameraManager.openCamera(cameraService.cameraId, new CameraStateCallback(cameraService, surface), (Handler) null);
                } else {
                    surface.release();
                }


            } catch (CameraAccessException | SecurityException e) {

                // Only a non-null exception message is logged and posted.
                if (e.getMessage() != null) {
                    Log.e("camera", e.getMessage());
                    Handler handler7 = cameraService.handler;
                    handler7.sendMessage(Message.obtain(handler7, 3, e.getMessage()));
                }
            }


            // Bind runs even when the camera was not opened, as long as the texture existed.
            instance.pulseMonitor.bind(instance.graphView, instance.pulseCamera);

        }
    }
}
