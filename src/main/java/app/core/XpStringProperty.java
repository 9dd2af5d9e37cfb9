/*
 * Makes a TypedFieldDescriptor2 from a name, an id and a directory, with the fourth argument fixed
 * to true.
 */
package app.core;

public class XpStringProperty extends TypedFieldDescriptor2 {
    public XpStringProperty(String tagName, int tagId, ExifDirectory directoryType) {
        super(tagName, tagId, directoryType, true);
    }
}
