package app.core;

/**
 * The APP13 segment of a JPEG file, where Photoshop keeps its image resource blocks.
 */
public class ImageSegment extends AppSegment {
    public ImageSegment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

}
