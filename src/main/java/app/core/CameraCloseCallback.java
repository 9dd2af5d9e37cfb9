/*
 * Passes a close request from the camera events straight to the held CameraActivity by calling its
 * C method.
 */
package app.core;

import net.melviren.android.vision.camera.CameraActivity;

public class CameraCloseCallback implements CameraEvents.CloseListener {

    public final CameraActivity activity;

    public CameraCloseCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseRequested() {
        activity.C();
    }
}
