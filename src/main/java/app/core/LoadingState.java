package app.core;

/**
 * Marks that a list screen's view has been set up.
 */
public class LoadingState {
}
