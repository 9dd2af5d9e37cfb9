package app.core;

/**
 * Wrapper class to transport a response from the server.
 */
public class ServiceException2 extends Exception {
    /**
     * Null unless the exception was built from a response. Callers must check before use.
     */
    public final HttpResponse error;

    public ServiceException2() {
        this.error = null;
    }

    public ServiceException2(HttpResponse response) {
        this.error = response;
    }

    public ServiceException2(Throwable cause) {
        super(cause);
        this.error = null;
    }
}
