package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * The messenger through which a media browser service answers one connected client.
 */
public class BrowserCallbacks {

    /** The client's protocol version sent with every message. */
    public static final int CLIENT_VERSION = 2;

    public final Messenger callbacks;

    public BrowserCallbacks(Messenger callbacks) {
        this.callbacks = callbacks;
    }

    public IBinder asBinder() {
        return callbacks.getBinder();
    }

    public void sendRequest(int what, Bundle data) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = CLIENT_VERSION;
        message.setData(data);
        callbacks.send(message);
    }
}
