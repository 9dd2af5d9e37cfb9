/*
 * TagInfo whose entry type is always BaseTag.ENTRY_TYPE; callers supply the name, id, byte count
 * and directory.
 */
package app.core;

public class TypedChartEntry extends TagInfo {
    public TypedChartEntry(String tagName, int tagId, int byteCount, ExifDirectory directory) {
        super(tagName, tagId, BaseTag.ENTRY_TYPE, byteCount, directory);
    }
}
