package app.core;

/**
 * The reply to a feedback submission; its task reads only the HTTP status.
 */
public class FeedbackResponseHandler extends ServerResponse {
    public final BackgroundTask task;

    public FeedbackResponseHandler(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public boolean isProcessible() {
        return false;
    }

    @Override
    public void process() throws ServerException {
    }
}
