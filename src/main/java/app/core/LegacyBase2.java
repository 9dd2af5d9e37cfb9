package app.core;

/**
 * Base of the deprecated listener {@link LegacyListener}.
 */
public interface LegacyBase2 {
}
