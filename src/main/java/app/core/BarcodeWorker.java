package app.core;

import java.util.List;

/**
 * Callbacks of the barcode detection thread.
 */
public interface BarcodeWorker {

    interface StringListCallback {
        void onBarcodesDetected(List<String> barcodes);
    }
}
