package app.core;

/**
 * An application segment (APPn) or comment of a JPEG file.
 */
public class AppSegment extends JpegSegment {
    public AppSegment(int marker, byte[] bytes) {
        super(marker, bytes);
    }

    public String formatValue() {
        return Integer.toString(marker - 0xFFE0);
    }

    public String getMessage() {
        return getDescription();
    }

    @Override
    public String getDescription() {
        return "APPN (APP" + formatValue() + ")";
    }
}
