/*
 * Holds one process-wide tracking instance, made of the application context and the preferences in
 * which the tracker keeps its opt-out.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app-wide tracking instance: the application context and the tracking preferences.
 */
public class MatomoInstance {
    private static MatomoInstance instance;

    public final Context context;
    public final SharedPreferences preferences;

    public MatomoInstance(Context context) {
        // Prefers the application context so the singleton holds no activity; the given context is
        // used only when it has none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.preferences = this.context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE);
    }

    public static synchronized MatomoInstance getInstance(Context context) {
        // Synchronized, so threads racing here create only one instance; the contexts of later
        // callers are ignored.
        if (instance == null) {
            instance = new MatomoInstance(context);
        }
        return instance;
    }
}
