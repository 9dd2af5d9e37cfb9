package app.core;

/**
 * Descriptor fixed to the int type with count 1. Only name, id, directory and the optional flag
 * vary.
 */
public class TypedFieldDescriptor2 extends TagInfo {
    
    public TypedFieldDescriptor2(String tagName, int tagId, ExifDirectory directory) {
        super(tagName, tagId, BaseTag.INT_TYPE, 1, directory);
    }

    public TypedFieldDescriptor2(String tagName, int tagId, ExifDirectory directory, boolean isOptional) {
        super(tagName, tagId, BaseTag.INT_TYPE, 1, directory, isOptional);
    }
}
