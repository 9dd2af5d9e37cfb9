package app.core;

/**
 * The process-wide cloud sync coordinator.
 */
public interface CloudSyncProvider {
}
