package app.core;

import jersey.repackaged.jsr166e.CompletableFuture;

/**
 * Ends the extraction step: a failure is logged and the chain goes on without a result.
 */
public class ExtractionResultHandler implements CompletableFuture.BiFun<Object, Throwable, Object> {
    public static final Logger2 LOG = LoggerFactory.getLogger(ExtractionResultHandler.class);
    public final AppInitializer initializer;

    public ExtractionResultHandler(AppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object apply(Object result, Throwable throwable) {
        if (throwable != null) {
            LOG.error("Extraction failed", throwable);
            return null;
        }
        return result;
    }
}
