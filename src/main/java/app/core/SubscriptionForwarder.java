/*
 * Adapts MediaBrowser subscription callbacks to a MessageLogger. Loaded children are forwarded
 * with logWithArgs and errors with log, each with the parent id passed through unchanged.
 */
package app.core;

import android.media.browse.MediaBrowser;

import java.util.List;

public class SubscriptionForwarder<T extends MessageLogger> extends MediaBrowser.SubscriptionCallback {

    public final T listener;

    public SubscriptionForwarder(T listener) {
        this.listener = listener;
    }

    @Override // android.media.browse.MediaBrowser.SubscriptionCallback
    public void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> list) {
        this.listener.logWithArgs(parentId, list);
    }

    @Override // android.media.browse.MediaBrowser.SubscriptionCallback
    public void onError(String parentId) {
        this.listener.log(parentId);
    }
}
