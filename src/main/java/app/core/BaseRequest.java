/*
 * Describes a tag whose format defaults to single bytes.
 */
package app.core;

/**
 * A tag holding bytes.
 */
public class BaseRequest extends TagInfo {
    /**
     * Defaults the format to BaseTag.BYTE; use the five-argument constructor for any other format.
     */
    public BaseRequest(String name, int tagId, int count, ExifDirectory directory) {
        this(name, tagId, BaseTag.BYTE, count, directory);
    }

    public BaseRequest(String name, int tagId, BaseTag format, int count, ExifDirectory directory) {
        super(name, tagId, format, count, directory);
    }
}
