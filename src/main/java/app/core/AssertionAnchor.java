package app.core;

/**
 * The class whose assertion status DebugFlags follows.
 */
public final class AssertionAnchor {

    private AssertionAnchor() {
    }
}
