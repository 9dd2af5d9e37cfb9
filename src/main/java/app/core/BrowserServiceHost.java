package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.util.Pair;
import androidx.media.MediaBrowserCompatUtils;
import androidx.media.MediaBrowserServiceCompat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state of a media browser service that its binder's tasks work on: the connected clients,
 * the one being connected, and the handler the tasks run on.
 */
public class BrowserServiceHost {

    public final Map<IBinder, BrowserConnection> connections = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BrowserConnection currentConnection;

    /**
     * The root offered to a connecting client; none is offered, so every client is refused.
     */
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(String clientPackageName, int clientUid,
            Bundle rootHints) {
        return null;
    }

    /**
     * Records that the client wants the children of id; a token already subscribed with the same
     * options is not added twice.
     */
    public void addSubscription(String id, BrowserConnection connection, IBinder token, Bundle options) {
        List<Pair<IBinder, Bundle>> callbacks = connection.subscriptionsOf(id);
        for (Pair<IBinder, Bundle> callback : callbacks) {
            if (token == callback.first && MediaBrowserCompatUtils.areSameOptions(options, callback.second)) {
                return;
            }
        }
        callbacks.add(new Pair<>(token, options));
    }

    /**
     * Answers a client's request for one item. The service loads no items, so the client hears an
     * error (result code -1).
     */
    public void performLoadItem(String itemId, BrowserConnection connection, RemoteCallback receiver) {
        receiver.dispatch(-1, null);
    }

    /**
     * Answers a client's custom action. The service supports none, so the client hears an error
     * (result code -1).
     */
    public void performCustomAction(String action, Bundle extras, BrowserConnection connection, RemoteCallback receiver) {
        receiver.dispatch(-1, null);
    }
}
