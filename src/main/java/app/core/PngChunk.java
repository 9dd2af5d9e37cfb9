package app.core;

/**
 * A PNG chunk that carries text under a keyword (tEXt, zTXt, iTXt).
 */
public abstract class PngChunk extends AccessFlagsSegment {
    public PngChunk(int length, int chunkType, int crc, byte[] bytes) {
        super(length, chunkType, crc, bytes);
    }

    public abstract String getKeyword();

    public abstract String getText();
}
