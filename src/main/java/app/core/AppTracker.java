package app.core;

import com.jaldavik.mobile.android.base.tracking.TrackingDimension;

/**
 * The app's tracker: custom dimensions go into the next tracked event, dispatch sends what is
 * queued. Both need the tracker set up by TrackingHelper.initTracker.
 */
public class AppTracker extends Tracker {
    public MatomoTracker matomoTracker;
    public DimensionRegistry dimensions;

    /**
     * The dimension's slot is its position in TrackingDimension, counted from 1.
     */
    public void setDimension(TrackingDimension dimension, String value) {
        if (dimensions == null) {
            ErrorReporter.throwUninitializedProperty("dimensions");
            throw null;
        }
        dimensions.dimensionSlots.add(new DimensionSlot(dimension.ordinal() + 1, value));
    }

    public void dispatch() {
        if (matomoTracker == null) {
            ErrorReporter.throwUninitializedProperty("matomoTracker");
            throw null;
        }
        matomoTracker.dispatcher.dispatch();
    }
}
