/*
 * Parser entry for GIF: one extension from StringDecoder.___66, the ImageFormat.GIF type, and
 * little-endian byte order set at construction.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class GifParser extends ImageParser {

    /**
     * getExtensions returns this same array, not a copy.
     */
    public static final String[] extensions = new String[] {StringDecoder.___66(835)};

    public GifParser() {
        byteOrder=ByteOrder.LITTLE_ENDIAN;
    }

    @Override
    public String[] getExtensions() {
        return extensions;
    }

    @Override
    public SetupListener[] getTypes() {
        return new SetupListener[]{ImageFormat.GIF};
    }

    @Override
    public ImageInfo parse(StreamSource source, Map<String, Object> params) throws AppException, IOException {
        return null;
    }

}
