package app.core;

/**
 * What the start-up knows about the migration of the stored data between app versions; the
 * application holds one and the start-up hands it to PendingFlags.
 */
public interface MigrationJobInfo {
}
