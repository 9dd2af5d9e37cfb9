package app.core;

/**
 * The application's migration info until the start-up records another.
 */
public class DefaultMigrationJobInfo implements MigrationJobInfo {
}
