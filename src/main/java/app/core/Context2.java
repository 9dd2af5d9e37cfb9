package app.core;

/**
 * List of handlers that an {@link Expandable} state hands on as its delegate.
 */
public class Context2 {

    /**
     * The list's class name with the state in braces, e.g. "Context2{New}".
     */
    public String toDebugString(String state) {
        return getClass().getSimpleName() + "{" + state + "}";
    }
}
