package app.core;

/**
 * Information about a field inside a record
 *
 */
public class TaggedField extends TagInfo {

    public TaggedField(String name, int type, int rank, AccountGroup root, boolean fixed) {
        // Passes TAGGED_FIELD_TYPE as the tag type and forwards the other arguments unchanged.
        super(name, type, BaseTag.TAGGED_FIELD_TYPE, rank, root, fixed);
    }

}
