package app.core;

/**
 * What a screen does once the photo-transfer checks are through: open the camera, or offer the
 * flat licence. Screens name these steps differently; each name hands on to the next, the last does nothing.
 */
public interface TransferCallbacks {

    default void onAccepted() {
        openCamera();
    }

    default void openCamera() {
        openInvoiceCamera();
    }

    default void openInvoiceCamera() {
        startCameraTransfer();
    }

    default void startCameraTransfer() {
    }

    default void onLicenseNotFlat() {
        openWidf();
    }

    default void openWidf() {
        startFlatSubscription();
    }

    default void startFlatSubscription() {
    }

    default void startSyncRequest() {
    }

    default void onSkipped() {
    }

    default void onTransferDone() {
    }
}
