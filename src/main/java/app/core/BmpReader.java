/*
 * Describes the BMP image parser: it sets little-endian byte order, names one file extension and
 * one supported format, ImageFormat.BMP.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

import app.nativebridge.___8;

public class BmpReader extends ImageParser {
    public static final String[] extensions = {___8.___66(88)};

    public BmpReader() {
        this.byteOrder = ByteOrder.LITTLE_ENDIAN;
    }

    @Override
    public String[] getExtensions() {
        // Hands out the static array itself, so a change made by a caller is seen by every later
        // caller.
        return extensions;
    }

    @Override
    public SetupListener[] getSupportedFormats() {
        return new SetupListener[]{ImageFormat.BMP};
    }

    @Override
    public ImageInfo parse(StreamSource streamSource, Map<String, Object> additionalOptions) throws AppException, IOException {
        return null;
    }
}
