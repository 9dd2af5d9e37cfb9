package app.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends tracking events of one site through its dispatcher, after running them through its
 * listeners. Nothing is queued while the user has opted out; the opt-out is kept in the tracking
 * preferences.
 */
public class MatomoTracker {
    public final MatomoInstance instance;
    public final MatomoConfig config;
    public final TrackerDispatcher dispatcher;
    public final List<TrackingFilters.Filter> listeners = new CopyOnWriteArrayList<TrackingFilters.Filter>();
    public boolean optOut;

    public MatomoTracker(MatomoInstance instance, MatomoConfig config) {
        this.instance = instance;
        this.config = config;
        this.dispatcher = new TrackerDispatcher(config.apiUrl);
        this.optOut = instance.preferences.getBoolean("tracker.optout", false);
    }

    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
        instance.preferences.edit().putBoolean("tracker.optout", optOut).apply();
        if (optOut) {
            dispatcher.queue.clear();
        }
    }

    public void track(ParamsBuilder event) {
        if (optOut) {
            return;
        }
        event.put("idsite", String.valueOf(config.siteId));
        event.put("rec", "1");
        for (TrackingFilters.Filter listener : listeners) {
            event = listener.apply(event);
            if (event == null) {
                return;
            }
        }
        dispatcher.submit(event);
    }
}
