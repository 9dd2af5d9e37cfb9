package app.core;

import android.os.Bundle;
import android.os.IBinder;

import androidx.core.util.Pair;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One client connected to a media browser service: who it is, the root it was given, its
 * subscriptions, and its callbacks. When the client dies it is dropped from the service.
 */
public class BrowserConnection implements IBinder.DeathRecipient {

    public final BrowserServiceHost service;
    public final String pkg;
    public final int uid;
    public final int pid;
    public final Bundle rootHints;
    public final BrowserCallbacks callbacks;
    public final HashMap<String, List<Pair<IBinder, Bundle>>> subscriptions = new HashMap<>();
    public MediaBrowserServiceCompat.BrowserRoot root;

    public BrowserConnection(BrowserServiceHost service, String pkg, int uid, int pid, Bundle rootHints,
            BrowserCallbacks callbacks) {
        this.service = service;
        this.pkg = pkg;
        this.uid = uid;
        this.pid = pid;
        this.rootHints = rootHints;
        this.callbacks = callbacks;
    }

    @Override
    public void binderDied() {
        service.handler.post(new Runnable() {
            @Override
            public void run() {
                service.connections.remove(callbacks.asBinder());
            }
        });
    }

    public List<Pair<IBinder, Bundle>> subscriptionsOf(String id) {
        List<Pair<IBinder, Bundle>> list = subscriptions.get(id);
        if (list == null) {
            list = new ArrayList<>();
            subscriptions.put(id, list);
        }
        return list;
    }
}
