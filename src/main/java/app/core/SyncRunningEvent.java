package app.core;

/**
 * Posted when a cloud sync starts (true) and when it ends (false).
 */
public class SyncRunningEvent {
    public final boolean running;

    public SyncRunningEvent(boolean running) {
        this.running = running;
    }
}
