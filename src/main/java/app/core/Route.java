package app.core;

/**
 * A switchable setting: whether it is on, and the values it holds.
 */
public interface Route {

    boolean isEnabled();

    StringListHolder getState();
}
