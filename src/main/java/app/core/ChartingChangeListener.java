package app.core;

/**
 * Whether the current account is shown in the charts: the work is KvPreferenceListener's.
 */
public class ChartingChangeListener extends KvPreferenceListener {

    public ChartingChangeListener(SettingsCategoryHelper presenter) {
        super(presenter);
    }
}
