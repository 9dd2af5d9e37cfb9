/*
 * Tag description with the given name and number, fixed to BaseTag.standardType and the constant
 * 1, belonging to the given EXIF directory.
 */
package app.core;

public class TypedSegmentFactory extends TagInfo {
    public TypedSegmentFactory(String name, int tag, ExifDirectory exifDirectory) {
        super(name, tag, BaseTag.standardType, 1, exifDirectory);
    }
}
