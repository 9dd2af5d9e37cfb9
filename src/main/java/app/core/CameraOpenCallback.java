/*
 * Handles the result of opening the camera as the callback applied to a future's value and
 * throwable. A failure is routed to the controller by its kind and then rethrown wrapped in a
 * DataException, so that later stages also fail. On success it fades in and enables the capture
 * button, starts the preview if it has not started yet and hides the progress layout.
 */
package app.core;

import android.view.View;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.StringDecoder;

public class CameraOpenCallback implements CompletableFuture.BiFun<Void, Throwable, Void> {
    public final CameraController controller;

    public CameraOpenCallback(CameraController cameraController) {
        this.controller = cameraController;
    }

    @Override
    public Void apply(Void result, Throwable openThrowable) {
        if (openThrowable != null) {
            String message = StringDecoder.decode(1583);
            // DataException failures and throwables that are not Exceptions both go to reportError
            // with CAMERA_OPEN_FAILED. Only other Exceptions are logged and classified by
            // CameraErrors.
            if (openThrowable instanceof DataException) {
                this.controller.reportError(CameraError.CameraErrorCode.CAMERA_OPEN_FAILED, message, openThrowable);
            } else if (openThrowable instanceof Exception) {
                Exception exception = (Exception) openThrowable;
                CameraController.LOGGER.log(message, exception);
                // A missing-access error gets its own handler instead of the generic error
                // listener.
                if (CameraErrors.fromException(exception).code == CameraError.CameraErrorCode.CAMERA_NO_ACCESS) {
                    this.controller.handleNoCameraAccess();
                } else {
                    this.controller.errorListener.onError(CameraErrors.fromException(exception));
                }
            } else {
                this.controller.reportError(CameraError.CameraErrorCode.CAMERA_OPEN_FAILED, message, openThrowable);
            }

            throw new DataException(openThrowable);
        } else {
            CameraController.LOGGER.log("Camera opened");
            this.controller.captureButton.animate().alpha(1.0F);
            this.controller.captureButton.setEnabled(true);
            // The started flag keeps the preview from being started a second time.
            if (!this.controller.started) {
                this.controller.startPreview();
            }

            if (this.controller.progressLayout != null) {
                // View.GONE hides the progress layout and frees its space.
                this.controller.progressLayout.setVisibility(View.GONE);
            }

            return null;
        }
    }
}
