package app.core;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

/**
 * Cleans up one client when run.
 */
public class ServiceDisconnectTask implements Runnable {
    public final MediaBrowserServiceCompat.m service;
    public final MediaBrowserServiceCompat.n client;

    public ServiceDisconnectTask(MediaBrowserServiceCompat.m service, MediaBrowserServiceCompat.n client) {
        this.service = service;
        this.client = client;
    }

    /**
     * Removes the entry keyed by the client's binder. Only when an entry was there is it unlinked
     * as death recipient, so a second run does nothing.
     */
    @Override
    public void run() {
        IBinder b = ((MediaBrowserServiceCompat.o) this.client).a();
        MediaBrowserServiceCompat.f holder = service.this$0.f.remove(b);
        if (holder != null) {
            b.unlinkToDeath(holder, 0);
        }
    }
}
