package app.core;

/**
 * One font file of a font family resource: its file, resource id, weight, slant, index in a
 * collection and variation settings.
 */
public final class ChainElement {

    public final String fileName;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;
    public final int ttcIndex;
    public final int resourceId;

    public ChainElement(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex,
            int resourceId) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
    }
}
