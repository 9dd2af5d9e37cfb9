package app.core;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicReference;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * The device camera of a capture screen: the open camera, its preview state and size, and the
 * focus and picture requests that are running.
 */
public class CameraController2 extends LegacyCameraSession {
    public static final Logger3.Tree LOG = Logger3.tag("CameraController");

    public final Activity host;
    public boolean previewRunning;
    public PixelSize previewSize;
    public final AtomicReference<CompletableFuture<ImageData>> pictureFuture = new AtomicReference<>();
    public final AtomicReference<CompletableFuture<ImageData>> pendingCapture = pictureFuture;
    public final AtomicReference<CompletableFuture<Boolean>> focusFuture = new AtomicReference<>();
    public final AtomicReference<CompletableFuture<Boolean>> pendingFocus = focusFuture;

    public CameraController2(Activity host) {
        this.host = host;
    }

    public static <T> CompletableFuture<T> failedFuture(Throwable error) {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(error);
        return future;
    }

    /**
     * How far the picture must be turned to stand upright on the display, in degrees.
     */
    public int getRotation(Activity activity) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        return (info.orientation - degrees + 360) % 360;
    }
}
