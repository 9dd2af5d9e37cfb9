package app.core;

/**
 * Holds the barcode detector that frames are run through.
 */
public interface DetectorHolder {

    interface Callback extends BarcodeScanContract.Listener, ScannerCallback {
    }
}
