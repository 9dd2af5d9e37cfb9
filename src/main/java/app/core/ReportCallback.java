package app.core;

/**
 * Receives a report's attachments and messages, and onFinished when it completes.
 */
public interface ReportCallback {
    void onAttachment(Attachment attachment);

    void onFinished();

    void onMessage(String str);
}
