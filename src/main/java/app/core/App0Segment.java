package app.core;

/**
 * The APP0 (JFIF) segment of a JPEG file.
 */
public class App0Segment extends JpegSegment {
    public App0Segment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

    @Override
    public String getDescription() {
        return "APP0 (JFIF)";
    }
}
