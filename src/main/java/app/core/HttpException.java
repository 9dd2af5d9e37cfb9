package app.core;

/**
 * An HTTP request that could not be sent or whose reply could not be processed.
 */
public class HttpException extends ServerException {

    public HttpException(String url, int status, Throwable cause) {
        super(url, status, cause);
    }
}
