package app.core;

/**
 * Receives a report's attachments and messages, and onFinished when it completes. The cloud task
 * calls onTaskStart (not onStart, which a fragment or activity listener would answer with its own
 * lifecycle method), onProgress and onResult; each hands on to the names its implementers use.
 */
public interface ReportCallback {
    default void onAttachment(Attachment attachment) {
    }

    default void onFinished() {
    }

    default void onMessage(String message) {
    }

    default void showSyncProgress() {
    }

    default void onCloudResult(Attachment attachment) {
    }

    default void onProgressMessage(String message) {
    }

    default void showProgress() {
    }

    default void onLicenseResult(Attachment attachment) {
    }

    default void onConfirmationCode(String code) {
    }

    default void showDisconnectProgress() {
    }

    default void onError(String message) {
    }

    default void onTaskStart() { showSyncProgress(); showProgress(); showDisconnectProgress(); }

    default void onResult(Attachment attachment) { onAttachment(attachment); onCloudResult(attachment); onLicenseResult(attachment); }

    default void onProgress(String message) { onMessage(message); onProgressMessage(message); onConfirmationCode(message); onError(message); }

    default void onAccountSelected(Attachment attachment) {
    }

    default void showDisconnectDialog() {
    }

    default void onStatus(String message) {
    }
}
