/*
 * Click handler for the capture button. A click while the camera interface is hidden only shows it
 * again. Otherwise the click needs a running preview and no capture in progress; it then sets
 * cameraController.isTakingPicture and asks the CameraController2 backend for a picture. The
 * backend keeps at most one picture future and one focus future in atomic references, so
 * overlapping requests join the one already running. Focusing comes first unless
 * continuous-picture focus is active, and the capture is chained onto the focus result. The
 * resulting ImageData or error is then passed to uiExecutor.
 */
package app.core;

import android.hardware.Camera;
import android.view.View;

import jersey.repackaged.jsr166e.CompletableFuture;

import app.nativebridge.StringDecoder;

public class TakePictureListener implements View.OnClickListener {
    public final CameraController cameraController;

    public TakePictureListener(CameraController cameraController) {
        this.cameraController = cameraController;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CameraController.LOG.debug(StringDecoder.___66(1220));
        if (this.cameraController.isInterfaceHidden()) {
            this.cameraController.showInterface();
            return;
        }
        CameraController cameraController = this.cameraController;
        Marker6 cameraHandle = cameraController.camera;
        // camera is cast to CameraController2 to read previewRunning; no picture is taken while
        // the preview is stopped.
        if (!((CameraController2) cameraHandle).previewRunning) {
            CameraController.LOG.debug("Will not take picture: preview must be running");
        } else if (cameraController.isTakingPicture) {
            CameraController.LOG.debug("Already taking a picture");
        } else {
            cameraController.isTakingPicture = true;
            CameraController2 cameraBackend = (CameraController2) cameraHandle;
            if (cameraBackend == null) {
                throw null;
            }
            CameraController2.LOG.debug("Take picture");
            CompletableFuture<ImageData> result;
            capture:
            {
                // With no open camera, result becomes a failed future carrying DataException, and
                // it still goes through the same handler below.
                if (cameraBackend.camera != null) {
                    CompletableFuture<ImageData> newResult = new CompletableFuture<>();
                    // Reuse a capture that is already running instead of starting a second one
                    do {
                        // Read-then-compareAndSet loop: if another click installs a future between
                        // the get and the set, the set fails, the next read finds that future, and
                        // break capture joins it.
                        result = cameraBackend.pictureFuture.get();
                        if (result != null) {
                            CameraController2.LOG.debug("Already taking a picture");
                            break capture;
                        }
                    } while (!cameraBackend.pictureFuture.compareAndSet(null, newResult));
                    // Cleared only after this call owns pictureFuture, so a click that joins an
                    // existing capture leaves the flag as it is.
                    cameraBackend.previewRunning = false;
                    // Focus first, the picture is taken once focusing has finished
                    CompletableFuture<Boolean> focusResult = new CompletableFuture<>();
                    focus:
                    {
                        // In continuous-picture mode the camera keeps focus by itself, so focusing
                        // counts as already done with true.
                        if (BankingUtils.isFocusModeActive("continuous-picture", cameraBackend.camera)) {
                            focusResult.complete(true);
                        } else {
                            CameraController2.LOG.debug("Start focusing");
                            Camera camera = cameraBackend.camera;
                            // A missing camera or a lack of auto mode completes focusResult with
                            // false rather than failing it, so the chained capture step still
                            // runs.
                            Boolean focused = false;
                            if (camera == null) {
                                CameraController2.LOG.error("Cannot focus: camera not open");
                                focusResult = CompletableFuture.completedFuture(focused);
                            } else if (BankingUtils.isFocusModeSupported("auto", camera)) {
                                focusResult = new CompletableFuture<>();
                                // Same join pattern as for pictures: a focus that is already
                                // running is shared instead of starting a second autoFocus.
                                do {
                                    CompletableFuture<Boolean> runningFocus = cameraBackend.focusFuture.get();
                                    if (runningFocus != null) {
                                        CameraController2.LOG.debug("Already focusing");
                                        focusResult = runningFocus;
                                        break focus;
                                    }
                                } while (!cameraBackend.focusFuture.compareAndSet(null, focusResult));
                                // Any earlier auto-focus is cancelled before the new one starts,
                                // and AutoFocusHandler is given the backend and focusResult.
                                cameraBackend.camera.cancelAutoFocus();
                                cameraBackend.camera.autoFocus(new AutoFocusHandler(cameraBackend, focusResult));
                            } else {
                                CameraController2.LOG.error("Cannot focus: auto-focus mode not supported");
                                focusResult = CompletableFuture.completedFuture(focused);
                            }
                        }
                    }
                    // handle runs whether focusing succeeded or failed, passing newResult to
                    // PictureCaptureFunction; result then refers to that future.
                    focusResult.handle(new PictureCaptureFunction(cameraBackend, newResult));
                    result = newResult;
                } else {
                    CameraController2.LOG.error("Cannot take picture: camera not open");
                    result = CameraController2.failedFuture(new DataException("Cannot take picture: camera not open"));
                }
            }
            // The apply callback posts an ErrorDeliveryRunnable carrying the image or the
            // throwable to uiExecutor.
            result.handle(new CaptureCallback(this) {
                @Override // jersey.repackaged.jsr166e.CompletableFuture.BiFun
                public Object apply(ImageData imageData, Throwable th) {
                    TakePictureListener.this.cameraController.uiExecutor.execute(new ErrorDeliveryRunnable(this, imageData, th));
                    return null;
                }
            });
        }
    }
}
