package app.core;

/**
 * Information about a field inside a record
 *
 */
public class TaggedField extends TagInfo {

    public TaggedField(String tagName, int tagId, int byteCount, AccountGroup directory, boolean isOptional) {
        // Passes TAGGED_FIELD_TYPE as the tag type and forwards the other arguments unchanged.
        super(tagName, tagId, BaseTag.TAGGED_FIELD_TYPE, byteCount, directory, isOptional);
    }

}
