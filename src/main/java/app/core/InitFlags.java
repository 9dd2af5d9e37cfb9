package app.core;

/**
 * Process-wide flags of the start-up: what has been initialised, created, loaded and checked
 * since the start screen was last opened.
 */
public class InitFlags {
    public static boolean initialized;
    public static boolean created;
    public static boolean loaded;
    public static boolean checked;
    public static boolean active;
    public static boolean accountsInitialized;
    public static boolean channelSynced;
    public static boolean channelRefreshPending;
    public static boolean restartInProgress;
}
