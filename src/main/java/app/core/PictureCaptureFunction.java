/*
 * Completion stage callback that asks the owner's camera to take a picture when the stage runs.
 * The result and error are ignored. The JPEG goes to a CapturedPictureListener built from this
 * object. Shutter and raw callbacks are null, a missing camera skips capture, and it always
 * returns null.
 */
package app.core;

import android.hardware.Camera;

import jersey.repackaged.jsr166e.CompletableFuture;

public class PictureCaptureFunction implements CompletableFuture.BiFun {
    public final CameraController2 owner;
    public final CompletableFuture future;

    public PictureCaptureFunction(CameraController2 owner, CompletableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public Object apply(Object result, Object error) {
        CameraController2 controller = this.owner;
        CapturedPictureListener cb = new CapturedPictureListener(this);
        Camera camera = controller.camera;
        if(camera != null) {
            camera.takePicture((Camera.ShutterCallback)null, (Camera.PictureCallback)null, cb);
        }

        return null;
    }
}
