package app.core;

import android.content.Context;

/**
 * Context and key-value store of the content service, set once at start-up.
 */
public final class SfpContentConfig {
    public static Context context;
    public static KeyValueStore keyValueStore;

    private SfpContentConfig() {
    }
}
