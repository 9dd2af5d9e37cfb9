package app.core;

/**
 * The camera behind a capture screen.
 */
public interface Marker6 {
}
