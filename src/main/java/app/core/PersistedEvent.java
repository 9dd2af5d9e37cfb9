/*
 * An immutable value holding an event id, its transport context and the event, with equality, hash
 * and text built from all three. The constructor rejects a null context or event with
 * NullPointerException, so equals and hashCode can dereference both without checks.
 */
package app.core;

public final class PersistedEvent extends PersistedEvent2 {
    public final long eventId;
    public final TransportContext transportContext;
    public final MapBackedRecord event;

    public PersistedEvent(long eventId, TransportContext transportContext, MapBackedRecord event) {
        this.eventId = eventId;
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        this.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        this.event = event;
    }

    @Override
    public boolean equals(Object o) {
    	if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent2) {
            PersistedEvent2 that = (PersistedEvent2) o;
            return (this.eventId == ((PersistedEvent) that).eventId && this.transportContext
                    .equals(((PersistedEvent) that).transportContext) && this.event
                    .equals(((PersistedEvent) that).event));
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h = this.eventId;
        // The id is folded to an int by xoring its high and low 32 bits, mixed with the context
        // hash through xor and multiplication by 1000003, then xored with the event hash, so
        // objects that are equal under equals hash equal.
        int hash = (((int) (h ^ h >>> 32) ^ 1000003) * 1000003 ^ transportContext.hashCode()) * 1000003;
        return event.hashCode() ^ hash;
    }

    @Override
    public String toString() {
    	StringBuilder sb = new StringBuilder("PersistedEvent{id=");
    	sb.append(eventId);
        sb.append(", transportContext=");
    	sb.append(transportContext);
        sb.append(", event=");
    	sb.append(event);
        sb.append("}");
    	return sb.toString();
    }

}
