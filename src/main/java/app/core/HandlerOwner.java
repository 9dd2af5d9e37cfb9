package app.core;

import android.os.Handler;

/**
 * Something that hands out the Handler its results are posted to: an OBIS request.
 */
public interface HandlerOwner extends ObisRequest {
    Handler getHandler();
}
