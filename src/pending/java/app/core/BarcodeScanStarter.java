/*
 * Reacts to the scan-enabled switch from a DetectorHolder. Enabling replaces the controller's
 * presenter with a new ItemSelectionPresenter, which pairs a HandlerWorker over the frame source
 * with a CompositeParser, and makes the controller its listener. Disabling only logs a decoded
 * warning and leaves any existing presenter in place.
 */
package app.core;

import app.nativebridge.StringDecoder;

public class BarcodeScanStarter implements DetectorHolder.Callback {
    public final CameraController scanner;
    public final BarcodeScanner frameSource;

    public BarcodeScanStarter(CameraController scanner, BarcodeScanner frameSource) {
        this.scanner = scanner;
        this.frameSource = frameSource;
    }

    @Override
    public void setScanEnabled(boolean enabled) {
        if (enabled) {
            scanner.presenter = new ItemSelectionPresenter(new HandlerWorker(frameSource), new CompositeParser());
            scanner.presenter.listener = scanner;
        } else {
            CameraController.LOG.warn(StringDecoder.decode(1553));
        }
    }
}
