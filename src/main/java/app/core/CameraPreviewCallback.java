/*
 * Passes each camera preview frame to the owner's barcode worker thread. The frame goes with the
 * preview size and camera id. Any pending message 1 is removed first, so only the newest frame
 * waits. Frames are dropped when there is no presenter or the worker has no callback.
 */
package app.core;

import android.hardware.Camera;
import android.os.Message;

public class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CameraController owner;
    public final int cameraId;

    public CameraPreviewCallback(CameraController owner, int cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if(this.owner.presenter != null) {
            // Assumes CameraController2 and a HandlerWorker; other types fail the cast.
            PixelSize pixelSize = this.owner.camera.previewSize;
            int frameCameraId = this.cameraId;
            HandlerWorker processor = (HandlerWorker) this.owner.presenter.source;
            if (processor.callback != null) {
                // Only the newest frame is kept in the queue
                processor.handler.removeMessages(1);
                Message message = processor.handler.obtainMessage(1,
                        new BarcodeHandler.FrameMessage(data, pixelSize, frameCameraId));
                // Going to the front of the queue lets the frame run before other messages already
                // queued.
                processor.handler.sendMessageAtFrontOfQueue(message);
            }
        }

    }
}
