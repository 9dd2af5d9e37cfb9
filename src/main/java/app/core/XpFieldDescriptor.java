package app.core;

/**
 * A Windows XP text tag: bytes of UTF-16LE text.
 */
public class XpFieldDescriptor extends TagInfo {
    public XpFieldDescriptor(String name, int tagId, ExifDirectory directory) {
        super(name, tagId, BaseTag.BYTE, -1, directory);
    }
}
