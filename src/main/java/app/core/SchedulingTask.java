package app.core;

/**
 * Stores a prepared event for its transport context and schedules the context's upload.
 */
public final class SchedulingTask implements AsyncResultProvider.ResultSupplier {
    public final EventScheduler scheduler;
    public final TransportContext transportContext;
    public final MapBackedRecord event;

    public SchedulingTask(EventScheduler scheduler, TransportContext transportContext, MapBackedRecord event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object get() {
        // The store gives the event its stored form and keeps it under the context.
        scheduler.eventStore.find(transportContext, event);
        scheduler.clock.schedule(transportContext, 1);
        return null;
    }
}
