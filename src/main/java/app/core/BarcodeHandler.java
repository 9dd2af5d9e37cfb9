/*
 * Runs on the looper's thread and decodes camera frames sent as message what 1 with a FrameMessage
 * payload. The held detector, cast to BarcodeScanner, decodes each frame. The raw values of every
 * barcode found are collected, and a non-empty list is handed to the listener through a runnable
 * posted on pendingQueue. Frames that arrive while no listener is set are dropped. Any other
 * message code goes to the default Handler handling.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class BarcodeHandler extends Handler {
    public final DetectorHolder detectorHolder;
    public BarcodeWorker.StringListCallback listener;
    public final MainThreadPoster pendingQueue;

    public static class FrameMessage {
        public final byte[] data;
        public final PixelSize frameSize;
        public final int rotation;

        public FrameMessage(byte[] data, PixelSize frameSize, int rotation) {
            this.data = data;
            this.frameSize = frameSize;
            this.rotation = rotation;
        }
    }

    public BarcodeHandler(Looper looper, DetectorHolder detectorHolder) {
        super(looper);
        this.detectorHolder = detectorHolder;
        this.pendingQueue = new MainThreadPoster();
    }

    @Override
    public void handleMessage(Message message) {
        // Only code 1 is handled here; a frame is ignored rather than queued when listener is
        // null.
        if (message.what == 1) {
            if (this.listener != null) {
                FrameMessage msg = (FrameMessage) message.obj;
                DetectorHolder detectorHolder = this.detectorHolder;
                byte[] data = msg.data;
                PixelSize frameSize = msg.frameSize;
                int rotation = msg.rotation;
                // Throws ClassCastException if the holder is some other DetectorHolder
                // implementation.
                BarcodeScanner barcodeScanner = (BarcodeScanner) detectorHolder;
                if (barcodeScanner == null) {
                    throw null;
                }
                // Format 17 is ImageFormat.NV21. Rotation is converted from degrees to the Frame
                // quarter-turn count, for example 270 / 90 = 3.
                SparseArray<Barcode> barcodes = barcodeScanner.detector.detect(new Frame.Builder().setImageData(ByteBuffer.wrap(data), frameSize.width, frameSize.height, 17).setRotation(rotation / 90).build());
                barcodes.size();
                List results = new ArrayList(barcodes.size());
                for (int i = 0; i < barcodes.size(); i++) {
                    // SparseArray keys need not be contiguous, so each entry is reached by index
                    // through keyAt rather than by key.
                    results.add(barcodes.get(barcodes.keyAt(i)).rawValue);
                }
                // Posts only when at least one barcode was decoded, so the listener never receives
                // an empty list.
                if (!results.isEmpty()) {
                    this.pendingQueue.post(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the listener field when the runnable runs, not when the frame
                            // was decoded.
                            BarcodeHandler.this.listener.onBarcodesDetected(results);
                        }
                    });
                }
                return;
            }
            return;
        }
        super.handleMessage(message);
    }
}
