package app.core;

public class ServiceException extends Exception {

    /**
     * Null when the exception is built from a message alone.
     */
    public final ServiceResult.Status status;

    /**
     * The same status, under the name the error reports read.
     */
    public final ServiceResult.Status error;


    public ServiceException(String message) {
        super(message);
        status = null;
        error = null;
    }

    public ServiceException(ServiceResult.Status status) {
        super();
        this.status = status;
        this.error = status;
    }
}
