package app.core;


/**
 * What the start-up found and what the start screen still has to show once (changelog, biometric
 * offer, account setup), and the version bookkeeping of the migration between app versions.
 */
public class PendingFlags {
    public MigrationJobInfo migrationJobInfo;
    public boolean firstInstall;
    public boolean migrationPerformed;
    public boolean versionChecked;
    public boolean biometricPending;
    public boolean changelogPending;
    public boolean accountPending;
}
