package app.core;

/**
 * A tag holding one byte.
 */
public class GpsByteTag extends TagInfo {
    public GpsByteTag(String name, int tagId, ExifDirectory directory) {
        super(name, tagId, BaseTag.BYTE, 1, directory);
    }
}
