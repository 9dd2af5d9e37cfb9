package app.core;

/**
 * Holds a set of audio attributes; {@link AudioAttributesApi21} wraps the platform's.
 */
public interface AudioAttributesHolder {
}
