package app.core;

/**
 * Base of the static text helper classes; it holds no state.
 */
public class AbstractNode {
}
