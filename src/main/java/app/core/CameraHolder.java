package app.core;

import android.hardware.Camera;

/**
 * The device camera that the requirement checks open and ask about its features.
 */
public class CameraHolder {
    public Camera camera;

    public Camera.Parameters getParameters() {
        return camera != null ? camera.getParameters() : null;
    }
}
