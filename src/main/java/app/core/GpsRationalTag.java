package app.core;

/**
 * A tag holding rationals: the work is ConfigField's.
 */
public class GpsRationalTag extends ConfigField {
    public GpsRationalTag(String name, int tagId, int count, ExifDirectory directory) {
        super(name, tagId, count, directory);
    }
}
