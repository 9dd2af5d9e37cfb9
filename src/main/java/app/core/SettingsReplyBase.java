package app.core;

/**
 * Base of the settings reply segments; each subclass sets its segment type and number.
 */
public abstract class SettingsReplyBase extends Segment {
}
