package app.core;

/**
 * Basis der Segmente mit Kontoeinstellungen.
 */
public abstract class AccountSettingsBase extends Segment {
}
