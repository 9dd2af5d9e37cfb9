package app.core;

import android.hardware.Camera;
import android.os.Message;

/**
 * Passes each preview frame, with its preview size and camera id, to the presenter's frame
 * processor.
 */
public class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CameraCallback owner;
    public final int cameraId;

    public CameraPreviewCallback(CameraCallback owner, int cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames that arrive before a presenter is set are dropped.
        if(this.owner.presenter != null) {
            // Assumes CameraController2 and AsyncFrameProcessor; other types fail the cast.
            PixelSize pixelSize = ((CameraController2)this.owner.cameraController).previewSize;
            int frameCameraId = this.cameraId;
            AsyncFrameProcessor processor = (AsyncFrameProcessor) this.owner.presenter.frameProcessor;
            if (processor.listener != null) {
                // Only the newest frame is kept in the queue
                processor.handler.removeMessages(1);
                Message message = processor.handler.obtainMessage(1,
                        new FrameProcessor.Frame(data, pixelSize, frameCameraId));
                // Posting at the front lets the frame run ahead of other queued handler work.
                processor.handler.sendMessageAtFrontOfQueue(message);
            }
        }

    }
}
