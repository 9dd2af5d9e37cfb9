package app.core;

/**
 * Hands parsed responses and errors back to the thread that waits for them.
 */
public interface ResponseDelivery {

    void postResponse(Request<?> request, Result2<?> response);

    void postError(Request<?> request, ServiceException2 error);
}
