/*
 * Removes a client's connection record from the browser service by the client's binder and unlinks
 * the death recipient registered for it.
 */
package app.core;

import android.os.IBinder;


public class ServiceDisconnectTask implements Runnable {
    public final BrowserServiceBinder service;
    public final BrowserCallbacks client;

    public ServiceDisconnectTask(BrowserServiceBinder service, BrowserCallbacks client) {
        this.service = service;
        this.client = client;
    }

    @Override
    public void run() {
        IBinder b = this.client.asBinder();
        BrowserConnection holder = service.service.connections.remove(b);
        // A client without a record leaves nothing to unlink, so the task ends quietly.
        if (holder != null) {
            b.unlinkToDeath(holder, 0);
        }
    }
}
