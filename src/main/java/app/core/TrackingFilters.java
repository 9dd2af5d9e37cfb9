package app.core;

/**
 * Filters a tracker runs over each event before it is sent.
 */
public final class TrackingFilters {

    private TrackingFilters() {
    }

    public interface Filter {
        ParamsBuilder apply(ParamsBuilder params);
    }
}
