package app.core;

/**
 * Once the rating prompt has been shown, the stored earliest time is dropped, so the next check
 * fixes a new one 3 to 30 days ahead.
 */
public final class AppRatingUtil {

    private AppRatingUtil() {
    }

    public static void scheduleRatingPrompt() {
        SettingsStore settings = SettingsStore.getInstance();
        try {
            settings.putLong("minAppRatingTimeMs", 0L, settings.database);
        } catch (HinweisException e) {
            // the old earliest time stays
        }
    }
}
