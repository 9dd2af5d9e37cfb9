package app.core;

/**
 * A server call that failed: the URL it went to and the status it is reported with, where known.
 */
public class ServerException extends Exception {
    public String url;
    public int status;

    public ServerException(Throwable cause) {
        super(cause);
    }

    public ServerException(String url, int status, Throwable cause) {
        super(url, cause);
        this.url = url;
        this.status = status;
    }
}
