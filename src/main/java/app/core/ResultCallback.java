/*
 * Completion function that keeps only its list owner; apply fetches the LicenseStub instance, then
 * throws NullPointerException via throw null.
 */
package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

public class ResultCallback implements CompletableFuture.Fun {

    public final SegmentList2 owner;

    public ResultCallback(final AppInitializer initializer, final SegmentList2 owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(final Object o) {
        LicenseStub.getInstance();
        throw null;
    }
}
