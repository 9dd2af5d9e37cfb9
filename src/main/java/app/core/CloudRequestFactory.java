package app.core;

/**
 * The cloud requests a sync task runs; each answers with the request's result.
 */
public interface CloudRequestFactory {
    Attachment authorize();

    Attachment deauthorize();

    Attachment synchronize();

    Attachment synchronizeWithDocuments();

    Attachment createFromRequest(DocumentRefDtoImpl document);

    Attachment requestInvoice();

    Attachment downloadPushNotifications();

    Attachment registerPushTarget();
}
