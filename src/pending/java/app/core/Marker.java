package app.core;

/**
 * Declares no methods. Implementing it adds no behaviour.
 */
public interface Marker {
}
