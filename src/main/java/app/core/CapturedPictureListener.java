/*
 * Receives the JPEG bytes from a camera capture and wraps them in a PhotoResult, along with the
 * controller's current rotation and the device orientation and type read from the host context. It
 * then completes the owning capture function's future with that result.
 */
package app.core;

import android.content.Context;
import android.hardware.Camera;

import app.nativebridge.StringDecoder;

public class CapturedPictureListener implements Camera.PictureCallback {
    public final PictureCaptureFunction owner;

    public CapturedPictureListener(PictureCaptureFunction pictureCaptureFunction) {
        this.owner = pictureCaptureFunction;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        int rotation;
        // Clears the controller's pending capture reference before the result is built and the
        // future is completed.
        this.owner.owner.pendingCapture.set(null);
        CameraController2 controller = this.owner.owner;
        rotation = controller.getRotation(controller.host);
        PhotoResult result = new PhotoResult(data, rotation, BankingUtils.getOrientationName((Context) this.owner.owner.host), BankingUtils.deviceType((Context) this.owner.owner.host), DocumentMeta.Source.newInstance(), DocumentMeta.ImportMethod.NONE, SourceData.Format.JPEG, false);
        CameraController2.LOG.log(StringDecoder.___66(1283));
        this.owner.future.complete(result);
    }
}
