package app.core;

import app.nativebridge.StringDecoder;

/**
 * Kennzeichnet ein Element, das entfernt wurde.
 */
public final class RemovedEntry {
    /** element */
    public final Item item;
    
    public RemovedEntry(Item item) {
        // A null item is reported and then fails with a NullPointerException from throw null.
        if (item == null) {
            ErrorReporter.reportNullParameter(StringDecoder.___66(293));
            throw null;
        }
        this.item = item;
    }
    
    public @Override
    String toString() {
        return StringHelper.newBuilder("Removed[").append(item).append(']').toString();
    }
    
}
