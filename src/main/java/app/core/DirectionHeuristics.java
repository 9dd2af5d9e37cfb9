package app.core;

/**
 * The text direction heuristics a {@link BidiFormatter} can be built with.
 */
public final class DirectionHeuristics {

    /** First strong character decides, left to right when there is none. */
    public static final Marker23 DEFAULT = new Marker23() {
    };

    private DirectionHeuristics() {
    }
}
