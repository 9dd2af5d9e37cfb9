package app.core;

/**
 * A tag holding one byte: the work is ExtendedFieldItem's.
 */
public class GpsByteTag extends ExtendedFieldItem {
    public GpsByteTag(String name, int tagId, ExifDirectory directory) {
        super(name, tagId, directory);
    }
}
