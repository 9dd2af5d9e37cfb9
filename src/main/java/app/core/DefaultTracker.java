package app.core;

/**
 * The application's tracker; events go through Tracker.track.
 */
public class DefaultTracker extends AppTracker {
}
