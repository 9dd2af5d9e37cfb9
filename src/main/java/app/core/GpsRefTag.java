package app.core;

/**
 * A tag holding ASCII text, NUL terminated.
 */
public class GpsRefTag extends TagInfo {
    public GpsRefTag(String name, int tagId, int count, ExifDirectory directory) {
        super(name, tagId, BaseTag.STRING, count, directory);
    }
}
