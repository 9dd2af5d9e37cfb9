/*
 * Holds a Handler and an ObisClient that the constructor builds from an encrypted login name, a
 * server type and an identifier. Subclasses share both objects, and getHandler returns the
 * handler.
 */
package app.core;

import android.os.Handler;

import com.jaldavik.mobile.android.obis.ObisClient;

public abstract class ObisClientHolder implements HandlerOwner {

    public ObisClient client;
    public Handler handler;

    public ObisClientHolder(final Handler handler, final String encryptedLoginName, final ObisClient.ServerType servertype,
            final ObisClient.ObisClientIdentifier identifier) {
        this.handler = handler;
        client = new ObisClient(encryptedLoginName, servertype, identifier);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

}
