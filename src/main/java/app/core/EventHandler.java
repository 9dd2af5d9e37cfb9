/*
 * Abstract receiver for Marker3 events, carrying an attached flag and a presenter.
 */
package app.core;

public abstract class EventHandler {
    public boolean attached = false;
    public NotificationBuilder presenter;

    public abstract void dispatch(Marker3 event);
}
