package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * The step after the extraction of a multi-page document; it completes at once, as nothing more is
 * asked of the analysis service for the document.
 */
public class AnalysisContinuation implements CompletableFuture.Fun<Object, CompletableFuture<Void>> {
    public final AppInitializer initializer;
    public final SegmentList2 segments;

    public AnalysisContinuation(AppInitializer initializer, SegmentList2 segments) {
        this.initializer = initializer;
        this.segments = segments;
    }

    @Override
    public CompletableFuture<Void> apply(Object result) {
        return CompletableFuture.completedFuture(null);
    }
}
