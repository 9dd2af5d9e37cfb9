package app.core;

import com.jaldavik.mobile.android.base.tracking.TrackingEvent;

/**
 * The application's tracker; track reports one user event.
 */
public abstract class Tracker {

    public static void track(TrackingEvent event) {
        TrackingHelper.checkEvent(event);
    }
}
