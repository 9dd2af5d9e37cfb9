package app.core;

/**
 * The DQT (quantization tables) segment of a JPEG file.
 */
public class QuantTableSegment extends JpegSegment {
    public QuantTableSegment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

    @Override
    public String getDescription() {
        return "DQT (quantization tables)";
    }
}
