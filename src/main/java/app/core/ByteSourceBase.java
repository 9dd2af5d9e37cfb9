package app.core;

/**
 * A readable source of characters; {@link ByteSource.CharsetSource} views a byte source as one.
 */
public abstract class ByteSourceBase {
}
