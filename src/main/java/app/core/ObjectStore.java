/*
 * Thread-safe store of named objects that closes its Closeable entries when it is closed. close2
 * sets the closed flag, closes every Closeable entry while holding the map's lock, then calls the
 * onClose hook. getOrPut inserts a value only if the key is absent, and closes the value it
 * returns if the store is already closed.
 */
package app.core;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ObjectStore {
    public final Map<String, Object> entries = new HashMap<>();
    /**
     * Volatile so that a getOrPut running on another thread sees a close that has already started.
     */
    public volatile boolean closed = false;

    public void onClose() {
    }

    public final void close2() {
        closed = true;
        final Map<String, Object> closeable = this.entries;
        if (closeable != null) {
            synchronized (entries) {
                for (final Object entry : entries.values()) {
                    if (entry instanceof Closeable) {
                        try {
                            ((Closeable) entry).close();
                        } catch (final IOException e) {
                            // An IOException is rethrown unchecked, which stops closing the
                            // remaining entries and skips onClose.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        onClose();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(final String key) {
        final Map<String, Object> object = entries;
        if (object == null) {
            return null;
        }
        synchronized (object) {
            return (T) entries.get(key);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrPut(final String key, final T newObject) {
        final Object oldObject;
        synchronized (entries) {
            oldObject = entries.get(key);
            // A key mapped to null counts as absent, so it is overwritten.
            if (oldObject == null) {
                entries.put(key, newObject);
            }
        }

        T result = oldObject == null ? newObject : (T) oldObject;
        // Checked after the lock is released: a Closeable added or found after close2 has begun is
        // closed before it is returned.
        if (closed && result instanceof Closeable)  {
            try {
                ((Closeable)result).close();
            } catch (final IOException e) {
                throw new RuntimeException(e);
            }
        }
        return result;
    }
}
