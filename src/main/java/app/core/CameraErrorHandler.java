/*
 * Completion callback for a void future: when it finishes with an exception, reports a no-preview
 * camera error with that exception to the controller; normal completion does nothing and both
 * paths return null.
 */
package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.StringDecoder;

public class CameraErrorHandler implements CompletableFuture.BiFun<Void, Throwable, Void> {
    public final CameraController controller;

    public CameraErrorHandler(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public Void apply(Void unused, Throwable th) {
        if (th != null) {
            this.controller.reportError(CameraError.CameraErrorCode.CAMERA_NO_PREVIEW, StringDecoder.___66(1570), th);
            return null;
        }
        return null;
    }
}
