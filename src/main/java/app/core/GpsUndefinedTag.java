package app.core;

/**
 * A tag holding bytes of no given type.
 */
public class GpsUndefinedTag extends TagInfo {
    public GpsUndefinedTag(String name, int tagId, ExifDirectory directory) {
        super(name, tagId, BaseTag.UNDEFINED, -1, directory);
    }
}
