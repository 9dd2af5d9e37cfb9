package app.core;

/**
 * One segment of a JPEG file: its marker and the bytes after the length.
 */
public abstract class JpegSegment {
    public final int marker;
    public final byte[] bytes;

    protected JpegSegment(int marker, byte[] bytes) {
        this.marker = marker;
        this.bytes = bytes;
    }

    public byte[] getData() {
        return bytes.clone();
    }

    public abstract String getDescription();
}
