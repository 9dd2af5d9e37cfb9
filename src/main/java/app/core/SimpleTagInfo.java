package app.core;

/**
 * A tag holding one short.
 */
public class SimpleTagInfo extends TagInfo {
    public SimpleTagInfo(String name, int tagId, ExifDirectory directory) {
        super(name, tagId, BaseTag.SHORT, 1, directory);
    }
}
