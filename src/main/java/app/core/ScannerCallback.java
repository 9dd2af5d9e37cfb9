package app.core;

/**
 * Told whether barcode scanning can run once the detector has answered.
 */
public interface ScannerCallback {
    void setScanEnabled(boolean enabled);
}
