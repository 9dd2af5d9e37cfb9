package app.core;

/**
 * The tag given to entries whose id no definition names.
 */
public final class TagConstants {
    public static final TagInfo PLACEHOLDER_TAG = new SingleTypeTagInfo("Unknown Tag", -1, -1, ExifDirectory.UNSPECIFIED);

    private TagConstants() {
    }
}
