package app.core;

/**
 * Something that hands out the Handler its results are posted to: an OBIS request.
 */
public interface HandlerOwner extends ObisRequest {
    Handler getHandler();
}
