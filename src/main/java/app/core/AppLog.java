package app.core;

/**
 * The app's debug log for screen state.
 */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();
    public static final Logger2 LOG = LoggerFactory.getLogger(AppLog.class);

    public void log(String message) {
        LOG.debug(message);
    }
}
