package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import app.nativebridge.StringDecoder;

/**
 * Scans for QR codes only, because the detector is built with that single format. Results are
 * handed to the main thread through a main-looper handler.
 */
public class BarcodeScanner implements BarcodeScanContract {
    private static final Logger2 LOG = LoggerFactory.getLogger(BarcodeScanner.class);

    public final BarcodeDetector detector;
    public final Handler handler;

    public DetectorPoller task;

    public BarcodeScanner(Context context) {
        detector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
        // This handler is bound to the main looper, so anything posted to it runs on the UI
        // thread, whichever thread built the scanner.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Polls the detector until it is operational and reports the result, giving up after a few retries.
     */
    public static class DetectorPoller implements Runnable {
        public final BarcodeDetector detector;
        public final Handler handler;
        public final Listener callback;

        public boolean done;

        public int attempts;

        public DetectorPoller(BarcodeDetector detector, Handler handler, BarcodeScanContract.Listener callback) {
            this.callback = callback;
            this.detector = detector;
            this.handler = handler;
        }

        /**
         * Logs only while no result has been reported. Once scanning was enabled or given up, this
         * does nothing.
         */
        public void logFailure() {
            if (done) {
                return;
            }

            ScanLogging.LOG.debug(StringDecoder.decodeString(1129));
        }

        @Override
        public void run() {
            // The retry count is checked before the detector, so a detector that becomes ready
            // after the last retry is still reported as unavailable.
            if (attempts <= 3) {
                if (detector.isOperational()) {
                    ((ScannerCallback) callback).setScanEnabled(true);

                    done = true;
                } else {
                    handler.postDelayed(this, 500);

                    // The counter is increased after posting. This is harmless because the
                    // reposted run happens on the next loop pass at the earliest.
                    attempts++;
                }
            } else {
                ((ScannerCallback) callback).setScanEnabled(false);

                done = true;
            }
        }
    }
}
