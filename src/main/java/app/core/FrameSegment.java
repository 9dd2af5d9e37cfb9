package app.core;

/**
 * A SOFn (start of frame) segment of a JPEG file: sample precision, height, width and components.
 */
public class FrameSegment extends JpegSegment {
    public FrameSegment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

    @Override
    public String getDescription() {
        return "SOF" + (marker - 0xffc0) + " (start of frame)";
    }
}
