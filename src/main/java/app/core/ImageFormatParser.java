/*
 * Parser bound to the ImageFormat.ICO format type that reports two extensions, one supplied by
 * StringDecoder and ".cur". Its constructor sets little-endian order after super(), which replaces
 * any order the base constructor set.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class ImageFormatParser extends ImageParser {
    public static final String[] extensions = {StringDecoder.___66(1245), ".cur"};

    public ImageFormatParser() {
        super();
        byteOrder = ByteOrder.LITTLE_ENDIAN;
    }

    @Override
    public String[] getExtensions() {
        return ImageFormatParser.extensions;
    }

    @Override
    public SetupListener[] getFormatTypes() {
        return new SetupListener[]{ImageFormat.ICO};
    }

    @Override
    public ImageInfo parse(StreamSource byteSource, Map<String, Object> params) throws AppException, IOException {
        return null;
    }
}
