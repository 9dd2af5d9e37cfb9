package app.core;

import android.content.Context;

/**
 * The content service's context and key-value store, set once at start-up, and the content
 * sections cached in that store.
 */
public class ContentSession {
    public static Context context;
    public static KeyValueStore store;
    public static final ContentSession instance = new ContentSession();

    /**
     * The stored phone section of the content response, or null when none is stored.
     */
    public String getPhoneHash() throws HinweisException {
        return store != null ? store.getString("contentPhone", null) : null;
    }
}
