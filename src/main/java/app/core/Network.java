package app.core;

/**
 * Performs a {@link Request} over the network.
 */
public interface Network {

    /**
     * Sends the request and returns the server's answer; a status outside 2xx (other than
     * 304) comes back as the exception.
     */
    HttpResponse performRequest(Request<?> request) throws ServiceException2;
}
