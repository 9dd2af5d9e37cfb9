package app.core;

/**
 * Loads the stored events of one transport context for the uploader, under the uploader's guard.
 */
public final class BatchQuery implements AsyncResultProvider.ResultSupplier {
    public final EventUploader owner;
    public final TransportContext context;

    public BatchQuery(EventUploader owner, TransportContext context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Object get() {
        return owner.eventStore.findAll(context);
    }
}
