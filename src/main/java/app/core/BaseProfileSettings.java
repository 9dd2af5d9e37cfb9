package app.core;

/**
 * Base of the profile-settings segments; each subclass sets its segment type and number.
 */
public abstract class BaseProfileSettings extends Segment {
}
