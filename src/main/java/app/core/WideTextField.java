/*
 * Tag field of type WIDE_TEXT that forwards name, id, byte count and group to TagInfo with the
 * last flag set to false.
 */
package app.core;

public class WideTextField extends TagInfo {

    public WideTextField(String tagName, int tagId, int byteCount, AccountGroup directory) {
        super(tagName, tagId, BaseTag.WIDE_TEXT, byteCount, directory, false);
    }
}
