package app.core;

/**
 * Settings held as a plain object.
 */
public interface SettingsModel {
}
