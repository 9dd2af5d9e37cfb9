package app.core;

import java.util.Map;

/**
 * The response cache of a {@link RequestQueue}.
 */
public interface CacheStore {

    /**
     * The entry stored under the key, or null.
     */
    Entry get(String key);

    void put(String key, Entry entry);

    /**
     * Reads what is stored; called on the cache thread before the first look-up.
     */
    void initialize();

    /**
     * What a response says about caching it: its body, validators and lifetimes (times in
     * milliseconds since the epoch).
     */
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;

        public boolean isExpired() {
            return ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softTtl < System.currentTimeMillis();
        }
    }
}
