package app.core;

/**
 * A settings holder that a backup can save and restore.
 */
public interface SettingsContract {
}
