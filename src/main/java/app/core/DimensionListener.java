package app.core;

/**
 * Puts the pending dimensions of its registry into each tracked event.
 */
public class DimensionListener implements TrackingFilters.Filter {
    public final DimensionRegistry registry;

    public DimensionListener(DimensionRegistry registry) {
        this.registry = registry;
    }

    @Override
    public ParamsBuilder apply(ParamsBuilder params) {
        return registry.applyDimensions(params);
    }
}
