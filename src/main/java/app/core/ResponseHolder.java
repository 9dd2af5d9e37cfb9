package app.core;

/**
 * Receives a request's result or error and completes its task with it.
 */
public class ResponseHolder<T> implements Result2.Payload<T>, Result2.ErrorListener {

    public final TaskCompletionSource<T> taskSource = new TaskCompletionSource<>();

    @Override
    public void onResponse(T response) {
        taskSource.setResult(response);
    }

    @Override
    public void onError(ServiceException2 exception) {
        taskSource.setException(exception);
    }
}
