/*
 * Reports whether the camera in cameraHolder offers any picture and preview sizes, as a
 * CAMERA_RESOLUTION result with a reason when it does not.
 */
package app.core;

import android.hardware.Camera;

import java.util.List;

/**
 * The open camera offers picture and preview sizes.
 */
public class CameraPresenceCheck implements ViewModelHolder {
    public final CameraHolder cameraHolder;

    public CameraPresenceCheck(CameraHolder cameraHolder) {
        this.cameraHolder = cameraHolder;
    }

    @Override
    public ResultHolder getViewModel() {
        String message;
        boolean fulfilled = false;
        try {
            Camera.Parameters parameters = cameraHolder.getParameters();
            if (parameters == null) {
                message = "Camera not open";
            } else {
                List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
                List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
                // Both lists must be non-null and non-empty: five picture sizes with no preview
                // sizes gives an unfulfilled result with the no-sizes message.
                fulfilled = pictureSizes != null && !pictureSizes.isEmpty() && previewSizes != null && !previewSizes.isEmpty();
                message = fulfilled ? "" : "Camera has no picture or preview sizes";
            }
        } catch (RuntimeException e) {
            message = "Camera exception: " + e.getMessage();
        }
        return new ResultHolder(CameraFeature.CAMERA_RESOLUTION, fulfilled, message);
    }
}
