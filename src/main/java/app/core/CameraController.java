/*
 * Drives a document-capture camera screen. bindViews wires the preview surface, shutter and flash
 * switch, and open() acquires the back camera and hands the outcome to an open callback.
 * startPreview() configures and starts the preview once surfaceFuture delivers the surface holder.
 * Failures are logged and passed through errorListener to documentCallback. A finished shot comes
 * back through deliverError, which hands the picture to the hosting camera activity and restarts
 * the preview; close() releases the camera and clears started, so no restart follows.
 */
package app.core;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * The camera screen of the document capture: it opens the device camera behind its preview surface,
 * takes a picture when the shutter is pressed, switches the flash and reports what goes wrong to
 * the document callback.
 */
public class CameraController implements ItemSelectionPresenter.SelectionListener {
    public static final Logger2 LOG = LoggerFactory.getLogger(CameraController.class);
    public static final Logger2 logger = LOG;
    public static final CameraLogger LOGGER = new CameraLogger();

    public final Fragment hostFragment;
    /**
     * Holds the open Camera in its camera field, plus previewRunning and previewSize; cameraHandle
     * is the same object typed as Marker6.
     */
    public final CameraController2 camera;
    public final Marker6 cameraHandle;
    public DocumentCallback documentCallback;
    public ItemSelectionPresenter presenter;
    /**
     * Forwards every error to documentCallback without a null check, so that callback must be set
     * before the first error.
     */
    public final DocumentAnalysisView.ErrorListener errorListener = new DocumentAnalysisView.ErrorListener() {
        @Override
        public void onError(CameraError error) {
            documentCallback.onError(error);
        }
    };
    public final Executor uiExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    /**
     * startPreview chains on this future, so preview setup waits until it is completed with a
     * surface holder.
     */
    public CompletableFuture<SurfaceHolder> surfaceFuture = new CompletableFuture<>();
    public View containerView;
    public View contentView;
    public View markerView;
    public View captureButton;
    public View progressLayout;
    /**
     * Set by startPreview and cleared by close; deliverError restarts the preview only while it is
     * true.
     */
    public boolean started;
    public boolean isTakingPicture;
    public boolean flashModeFlag;
    public boolean interfaceHidden;

    public CameraController(Fragment hostFragment, Activity activity) {
        this.hostFragment = hostFragment;
        this.camera = new CameraController2(activity);
        this.cameraHandle = camera;
    }

    /**
     * Binds the screen's views: the preview surface inside its container, the shutter, the flash
     * switch and the progress shown while the camera opens.
     */
    public void bindViews(View containerView, SurfaceView preview, View captureButton, View flashButton, View progressLayout) {
        this.containerView = containerView;
        this.contentView = preview;
        this.captureButton = captureButton;
        this.progressLayout = progressLayout;
        preview.getHolder().addCallback(new SurfaceCallback(this));
        captureButton.setEnabled(false);
        captureButton.setOnClickListener(new TakePictureListener(this));
        // The flash switch is optional; with a null button no flash listener is set.
        if (flashButton != null) {
            flashButton.setOnClickListener(new FlashToggleListener(this));
        }
    }

    /**
     * Opens the back camera; the preview starts once it is open and the surface exists.
     */
    public void open() {
        CompletableFuture<Void> opened = new CompletableFuture<>();
        try {
            // Camera.open() returns null when the device has no back-facing camera, so that case
            // becomes a DataException and is handled like any other open failure.
            camera.camera = Camera.open();
            if (camera.camera == null) {
                throw new DataException("No back-facing camera");
            }
            opened.complete(null);
        } catch (RuntimeException e) {
            opened.completeExceptionally(e);
        }
        // The future is already complete here, so the open callback runs at once on the calling
        // thread, with either null or the exception.
        opened.handle(new CameraOpenCallback(this));
    }

    public void close() {
        // Clearing started first keeps a picture result that arrives after close from restarting
        // the preview; a second call only clears the flags.
        started = false;
        camera.previewRunning = false;
        if (camera.camera != null) {
            camera.camera.stopPreview();
            camera.camera.release();
            camera.camera = null;
        }
    }

    public void startPreview() {
        started = true;
        // The IOException is wrapped in DataException so it fails this stage. That failure, and
        // any other, including a camera that is not open, reaches CameraErrorHandler.
        surfaceFuture.thenApply(new CompletableFuture.Fun<SurfaceHolder, Void>() {
            @Override
            public Void apply(SurfaceHolder holder) {
                Camera device = camera.camera;
                try {
                    device.setPreviewDisplay(holder);
                } catch (IOException e) {
                    throw new DataException(e);
                }
                Camera.Parameters parameters = device.getParameters();
                List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
                // Without a supported-size list the camera keeps its current preview size, and
                // previewSize is left as it was.
                if (sizes != null && !sizes.isEmpty()) {
                    camera.previewSize = BankingUtils.largestPreviewSize(sizes);
                    parameters.setPreviewSize(camera.previewSize.width, camera.previewSize.height);
                }
                device.setParameters(parameters);
                // Combines the back camera's mount angle with the display rotation: a mount of 90
                // on a display at ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
                device.setDisplayOrientation(camera.getRotation(camera.host));
                device.setPreviewCallback(new CameraPreviewCallback(CameraController.this, Camera.CameraInfo.CAMERA_FACING_BACK));
                device.startPreview();
                camera.previewRunning = true;
                LOG.debug("Preview started");
                return null;
            }
        }).handle(new CameraErrorHandler(this));
    }

    /**
     * Logs the message with its cause at error level, then passes only the code and message on to
     * the listener.
     */
    public void reportError(CameraError.CameraErrorCode code, String message, Throwable cause) {
        LOGGER.log(message, cause);
        errorListener.onError(new CameraError(code, message));
    }

    /**
     * Without the camera permission the screen offers no preview and no shutter.
     */
    public void handleNoCameraAccess() {
        LOG.warn("No access to the camera");
        // Requires bindViews to have run, since captureButton is used without the null checks the
        // other two views get.
        captureButton.setEnabled(false);
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    public void updateFlash() {
        // Reaches the camera through cameraHandle, the same object as camera, and does nothing
        // until a camera is open.
        Camera device = ((LegacyCameraSession) cameraHandle).camera;
        if (device == null) {
            return;
        }
        Camera.Parameters parameters = device.getParameters();
        // true gives FLASH_MODE_ON and false FLASH_MODE_OFF; the change takes effect only with the
        // setParameters call after it.
        parameters.setFlashMode(flashModeFlag ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF);
        device.setParameters(parameters);
    }

    public boolean isInterfaceHidden() {
        return interfaceHidden;
    }

    public void showInterface() {
        interfaceHidden = false;
        captureButton.setVisibility(View.VISIBLE);
        captureButton.animate().alpha(1.0F);
    }

    /**
     * Runs on the main thread once a picture was taken or failed: a failure is reported, a picture
     * goes to the screen hosting the camera; either way the preview runs again.
     */
    public static void deliverError(CameraController controller, ImageData picture, Throwable error) {
        controller.isTakingPicture = false;
        if (error != null) {
            controller.reportError(CameraError.CameraErrorCode.CAMERA_SHOT_FAILED, "Failed to take picture", error);
        } else if (controller.hostFragment.getActivity() instanceof net.melviren.android.vision.camera.CameraActivity) {
            ((net.melviren.android.vision.camera.CameraActivity) controller.hostFragment.getActivity())
                    .onDocumentAvailable(new GiniDocument(picture.getData(), picture.getMimeType(), "camera"));
        }
        Camera device = controller.camera.camera;
        // The preview restarts only if the camera is still open and close() has not run since
        // startPreview. A picture for a host that is not the camera activity is dropped, but the
        // preview still restarts.
        if (device != null && controller.started) {
            device.startPreview();
            controller.camera.previewRunning = true;
        }
    }

    /**
     * A payment code read from the preview goes to the screen hosting the camera.
     */
    @Override
    public void onSelected(ParsedValue parsedValue) {
        // Only a camera activity host gets the code, wrapped as a QR-code document with the source
        // "camera"; any other host ignores it.
        Activity activity = hostFragment.getActivity();
        if (activity instanceof net.melviren.android.vision.camera.CameraActivity) {
            ((net.melviren.android.vision.camera.CameraActivity) activity).a(new QrCodeDocument(parsedValue.content, "camera"));
        }
    }

    /**
     * Sends camera messages to the class logger: plain messages at info, messages with a throwable
     * at error.
     */
    public static class CameraLogger implements MessageLogger {

        @Override
        public void log(String s) {
            LOG.info(s);
        }

        @Override
        public void logWithArgs(String s, List<?> args) {
            LOG.info(s, args);
        }

        public void log(String s, Throwable t) {
            LOG.error(s, t);
        }

        public void debug(String s) {
            LOG.debug(s);
        }
    }
}
