/*
 * Key pairing an owner and a SubscriberRequest with a slot and a volatile valid flag that starts
 * true.
 */
package app.core;

import app.nativebridge.Bootstrap;

public final class RequestKey {

    public final Object owner;
    public final SubscriberRequest request;
    public final int slot;
    public volatile boolean valid;

    static {
        // Runs once when the class is initialized, before any key can be created.
        Bootstrap.ensureInitialized();
    }

    public RequestKey(Object owner, SubscriberRequest request, int slot) {
        this.owner = owner;
        this.request = request;
        this.slot = slot;
        this.valid = true;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof RequestKey)) {
            return false;
        }
        RequestKey other = (RequestKey) obj;
        if (this.owner != other.owner) {
            return false;
        }
        return this.request.equals(other.request);
    }

    @Override
    public int hashCode() {
        // A null owner, request or request key makes this throw a NullPointerException.
        return this.owner.hashCode() + this.request.key.hashCode();
    }
}
