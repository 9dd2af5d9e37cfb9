/*
 * Keeps the JSON text and the success listener, and supplies the content type and encoded body for
 * sending.
 */
package app.core;

/**
 * A request whose body is a JSON text, sent as UTF-8.
 */
public abstract class JsonRequestBase<T> extends Request<T> {

    public final Result2.Payload<T> listener;
    public final String requestBody;

    public JsonRequestBase(int method, String url, String requestBody, Result2.Payload<T> listener,
            Result2.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public void deliverResponse(T response) {
        // Without a listener the parsed response is dropped without error.
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // A null body stays null; otherwise the text is encoded with AuthUtils.CHARSET.
        return requestBody == null ? null : requestBody.getBytes(AuthUtils.CHARSET);
    }
}
