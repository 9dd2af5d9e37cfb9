/*
 * A click handler that reads the camera's current flash mode, sets the controller's flash flag to
 * whether that mode differs from one decoded mode string, then calls updateFlash to apply it.
 */
package app.core;

import android.view.View;

import app.nativebridge.StringDecoder;

public class FlashToggleListener implements View.OnClickListener {

    public final CameraController controller;

    public FlashToggleListener(CameraController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {

        CameraController controller = this.controller;

        // The cast assumes cameraHandle is a LegacyCameraSession; any other handle throws
        // ClassCastException here.
        String flashMode = ((LegacyCameraSession) controller.cameraHandle).camera.getParameters().getFlashMode();
        controller.flashModeFlag = !StringDecoder.decode(1226).equals(flashMode);
        this.controller.updateFlash();
    }
}
