package app.core;

/**
 * The document analysis service answered with a server error (HTTP 5xx).
 */
public class ServerErrorException extends Exception {

    public final int statusCode;

    public ServerErrorException(int statusCode) {
        super("Server error " + statusCode);
        this.statusCode = statusCode;
    }
}
