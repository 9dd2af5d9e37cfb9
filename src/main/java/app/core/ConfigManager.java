package app.core;

import app.nativebridge.StateListener;

/**
 * Process-wide configuration: the application's services, whether the device is rooted, the
 * screen that wants to hear about it, and the state listener activities register on start.
 */
public class ConfigManager {

    public static ConfigManager instance;

    public ApplicationServices dataSource;
    public boolean rooted;
    public Listener listener;
    public StateListener customListener;
    public final StateListener defaultListener = new NoOpPlayerListener(null);

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * A screen that shows the configuration state (the login screens' root warning).
     */
    public interface Listener {
    }
}
