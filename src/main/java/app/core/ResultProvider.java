package app.core;

/**
 * Single-method source of a SettingsContract result.
 */
public interface ResultProvider {
    SettingsContract getResult();
}
