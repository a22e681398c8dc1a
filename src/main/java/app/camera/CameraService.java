/*
 * Shared camera state: CameraStateCallback fills in the device, session and surface, stop releases
 * them when measuring ends, and fail turns errors into handler messages.
 */
package app.camera;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

/**
 * Holds the camera opened by CameraStartTimer and reports its failures to the handler as message 3.
 */
public final class CameraService {
    public final Context context;
    /**
     * Used both for failure messages and as the thread the camera callbacks run on.
     */
    public final Handler handler;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Surface surface;

    public CameraService(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    // Closing the session and the device also turns the torch off.
    public final void stop() {
        // Session first, then device, then surface; each is nulled, so a second stop does nothing.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    public final void fail(String reason) {
        // The reason travels as the message's obj.
        handler.sendMessage(handler.obtainMessage(3, reason));
    }
}
