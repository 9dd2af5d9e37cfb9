package app.core;

/**
 * Ends the extraction step: the work is ResultCombiner's.
 */
public class ExtractionResultHandler extends ResultCombiner {

    public ExtractionResultHandler(AppInitializer initializer) {
        super(initializer);
    }
}
