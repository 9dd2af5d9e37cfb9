package app.core;

import android.os.Handler;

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

    /**
     * Records the running app version as the version the stored data belongs to.
     */
    public void storeVersion() {
        AppPreferences preferences = AppState.preferences;
        preferences.updateBuildVersion();
        preferences.updateBuildVersionName();
    }

    /**
     * Hands a progress text (null when a step is done) to the handler that shows the progress. A
     * done step also hands on what the start-up found to what the start screen shows once: a
     * first install offers the biometric set-up, a migration to a new version the changelog, a
     * checked version the account step.
     */
    public void notifyProgress(Handler handler, String text) {
        if (text == null) {
            biometricPending = firstInstall;
            changelogPending = migrationPerformed;
            accountPending = versionChecked;
        }
        if (handler != null) {
            handler.obtainMessage(0, text).sendToTarget();
        }
    }
}
