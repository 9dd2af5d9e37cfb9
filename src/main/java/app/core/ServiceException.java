package app.core;

public class ServiceException extends Exception {

    /**
     * Null when the exception is built from a message alone.
     */
    public final ServiceResult.Status status;


    public ServiceException(String message) {
        super(message);
        status = null;
    }

    public ServiceException(ServiceResult.Status status) {
        super();
        this.status = status;
    }
}
