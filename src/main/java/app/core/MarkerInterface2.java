package app.core;

/**
 * Declares no members; marks a transfer form that hands its date choice back to its order kind.
 */
public interface MarkerInterface2 {
}
