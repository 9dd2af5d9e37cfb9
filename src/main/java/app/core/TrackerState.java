/*
 * Holds mutable state tied to one BackPressHandler owner: a listener, an attached flag, state
 * starting at -1 and count from 0.
 */
package app.core;

public class TrackerState {
    public BackPressHandler.OnBackPressedListener callback;
    public boolean attached = false;
    public final BackPressHandler owner;
    public int state = -1;
    public int count = 0;

    public TrackerState(BackPressHandler handler) {
        this.owner = handler;
    }
}
