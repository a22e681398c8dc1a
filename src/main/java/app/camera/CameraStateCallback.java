/*
 * Takes the camera from open to a running preview with the torch lit. onOpened builds a capture
 * session on the single surface, and the session's onConfigured starts a repeating preview
 * request. Every failure along the way is reported through CameraService.fail. The device, session
 * and surface are stored in CameraService, so its stop can release them.
 */
package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.Collections;

/**
 * Once the camera is open, shows its preview on the surface with the torch on, so the fingertip
 * over the lens is lit. Failures go to the handler as message 3.
 */
public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CameraService cameraService;
    public final Surface surface;

    public CameraStateCallback(CameraService cameraService, Surface surface) {
        this.cameraService = cameraService;
        this.surface = surface;
        // Released with the camera by CameraService.stop().
        cameraService.surface = surface;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        cameraService.cameraDevice = camera;
        try {
            // The session holds only this surface, so the preview request must target the same
            // one; the session callbacks run on the service's handler.
            camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public final void onConfigured(CameraCaptureSession session) {
                    // Stored before the request is built, so stop can close the session even when
                    // the request fails.
                    cameraService.captureSession = session;
                    try {
                        CaptureRequest.Builder builder = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        builder.addTarget(surface);
                        // Torch mode keeps the flash lit for the whole repeating preview, not for
                        // a single shot.
                        builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                        session.setRepeatingRequest(builder.build(), null, cameraService.handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        cameraService.fail("Preview failed: " + e.getMessage());
                    }
                }

                @Override
                public final void onConfigureFailed(CameraCaptureSession session) {
                    cameraService.fail("Preview could not be configured");
                }
            }, cameraService.handler);
        } catch (CameraAccessException e) {
            cameraService.fail("Preview failed: " + e.getMessage());
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        // Closed here and nulled in the service so that stop does not close it again.
        camera.close();
        cameraService.cameraDevice = null;
        cameraService.fail("Camera disconnected");
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        camera.close();
        cameraService.cameraDevice = null;
        cameraService.fail("Camera error " + error);
    }
}
