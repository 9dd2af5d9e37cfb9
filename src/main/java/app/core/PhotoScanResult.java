package app.core;

/**
 * The transfer fields read from an analysed photo; null when nothing could be read.
 */
public class PhotoScanResult {

    public final GiroCodeData giroCodeData;

    public PhotoScanResult(GiroCodeData giroCodeData) {
        this.giroCodeData = giroCodeData;
    }
}
