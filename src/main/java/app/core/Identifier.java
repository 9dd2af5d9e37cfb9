package app.core;

/**
 * Kennzeichnet Typen, die sich selbst bezeichnen.
 */
public interface Identifier {
}
