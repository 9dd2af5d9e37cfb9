package app.core;

/**
 * A turnover of the BLC kind as the cloud sync exchanges it; its setting is the sync's phase.
 */
public interface IBlcTurnoverSync extends AccountDetails {
    int getSetting();

    void setSetting(int setting);

    default int getPhase() {
        return getSetting();
    }

    default void setPhase(int phase) {
        setSetting(phase);
    }
}
