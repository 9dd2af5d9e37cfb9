package app.core;

/**
 * A tag holding rationals.
 */
public class GpsRationalTag extends TagInfo {
    public GpsRationalTag(String name, int tagId, int count, ExifDirectory directory) {
        super(name, tagId, BaseTag.DEFAULT_TYPE, count, directory);
    }
}
