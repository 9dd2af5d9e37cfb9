package app.core;

/**
 * Receives a report's attachments and messages, and onFinished when it completes.
 */
public interface ReportCallback {
    void onAttachment(Attachment attachment);

    void onFinished();

    void onMessage(String str);

    default void onStart() {
    }

    default void onResult(Attachment attachment) { onAttachment(attachment); }

    default void onProgress(String str) { onMessage(str); }

    default void onAccountSelected(Attachment attachment) {
    }

    default void showDisconnectDialog() {
    }

    default void onStatus(String str) {
    }
}
