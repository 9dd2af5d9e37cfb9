/*
 * Each lookup runs through a row of alternate names in which every default delegates to the next.
 * Only the last method in a row gives a result of its own: an empty array or null.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

/**
 * Base of the image format readers: the file extensions and formats a reader handles, and reading
 * an image's information and metadata. Each reader overrides one of the names a member goes by.
 */
public abstract class ImageParser {
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;

    /**
     * Overriding one link changes every name before it but none after it. A reader that overrides
     * getMimeTypes makes getExtensions, getNames and getSupportedExtensions return its array,
     * while getFileExtensions still returns an empty one.
     */
    public String[] getExtensions() {
        return getNames();
    }

    public String[] getNames() {
        return getSupportedExtensions();
    }

    public String[] getSupportedExtensions() {
        return getMimeTypes();
    }

    public String[] getMimeTypes() {
        return getFileExtensions();
    }

    public String[] getFileExtensions() {
        return new String[0];
    }

    /**
     * The format row runs the same way, from getFormats through to getImageFormats, and ends in an
     * empty array.
     */
    public SetupListener[] getFormats() {
        return getSupportedFormats();
    }

    public SetupListener[] getSupportedFormats() {
        return getTypes();
    }

    public SetupListener[] getTypes() {
        return getFormatTypes();
    }

    public SetupListener[] getFormatTypes() {
        return getImageFormats();
    }

    public SetupListener[] getImageFormats() {
        return new SetupListener[0];
    }

    /**
     * parse, decode and decodeImage all reach readImageInfo, which returns null unless a reader
     * overrides it or a link above it.
     */
    public ImageInfo parse(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        return decode(source, params);
    }

    public ImageInfo decode(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        return decodeImage(source, params);
    }

    public ImageInfo decodeImage(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        return readImageInfo(source, params);
    }

    public ImageInfo readImageInfo(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        return null;
    }

    /**
     * Belongs to no row, so a reader that does not override it reports null metadata.
     */
    public ImageMetadata readMetadata(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        return null;
    }

}
