/*
 * Reports whether the camera can be used. It opens the default camera into the shared holder if
 * none is held yet, then returns a ResultHolder for the CAMERA feature with an availability flag
 * and a reason text, which is empty when the camera is available.
 */
package app.core;

import android.hardware.Camera;

import app.nativebridge.StringDecoder;

public class CameraOpenerImpl implements ViewModelHolder {

    public final CameraHolder holder;

    public CameraOpenerImpl(final CameraHolder holder) {
        this.holder = holder;
    }

    @Override
    public ResultHolder getViewModel() {
        boolean cameraAvailable = true;
        String reason = "";

        try {
            // An already opened camera in the holder is reused, so repeated calls open it only
            // once.
            if (holder.camera == null) {
                holder.camera = Camera.open();
            }

            cameraAvailable = holder.camera != null;
            if (!cameraAvailable) {
                reason = StringDecoder.decode(1875);
            }
        } catch (final RuntimeException e) {
            // Camera.open signals a busy or failing camera with a RuntimeException; its message
            // becomes the reason instead of the exception escaping.
            cameraAvailable = false;
            reason = StringHelper.newBuilder("Camera could not be opened: ")
                .append(e.getMessage())
                .toString();
        }

        return new ResultHolder(
            CameraFeature.CAMERA,
            cameraAvailable,
            reason
        );
    }
}
