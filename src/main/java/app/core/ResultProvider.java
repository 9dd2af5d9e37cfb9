package app.core;

/**
 * Single-method source of the settings a backup stores.
 */
public interface ResultProvider<T extends SettingsContract> {
    T getResult();
}
