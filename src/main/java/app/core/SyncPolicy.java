/*
 * Sync policy constants whose toString gives a lowercase label, e.g. WIFI_ONLY prints as
 * wifi_only; valueOf still expects the constant name.
 */
package app.core;

public enum SyncPolicy {
    ALWAYS("always"), WIFI_ONLY("wifi_only"), EXCEPTION("exception");

    public final String label;

    private SyncPolicy(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
