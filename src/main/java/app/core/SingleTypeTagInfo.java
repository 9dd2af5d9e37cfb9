/*
 * TagInfo whose only format is BaseTag.DEFAULT and which is always created with isOptional false.
 */
package app.core;

public class SingleTypeTagInfo extends TagInfo {
    public SingleTypeTagInfo(String tagName, int tagId, int byteCount, ExifDirectory directory) {
        super(tagName, tagId, BaseTag.DEFAULT, byteCount, directory, false);
    }
}
