package app.core;

/**
 * The APP2 (ICC profile) segment of a JPEG file.
 */
public class App2Segment extends JpegSegment {
    public App2Segment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

    @Override
    public String getDescription() {
        return "APP2 (ICC profile)";
    }
}
