package app.core;

/**
 * Descriptor fixed to the int type with count 1. Only name, id, directory and the advance flag
 * vary.
 */
public class TypedFieldDescriptor2 extends TagInfo {
    
    public TypedFieldDescriptor2(String tagName, int tagId, ExifDirectory directoryType) {
        super(tagName, tagId, BaseTag.INT_TYPE, 1, directoryType);
    }

    public TypedFieldDescriptor2(String tagName, int tagId, ExifDirectory directoryType, boolean advance) {
        super(tagName, tagId, BaseTag.INT_TYPE, 1, directoryType, advance);
    }
}
