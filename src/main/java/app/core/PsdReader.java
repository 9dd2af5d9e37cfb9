/*
 * Describes the PSD image parser: big-endian byte order, one file extension and one supported
 * format, ImageFormat.PSD.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

import app.nativebridge.___8;

public class PsdReader extends ImageParser {
    public static final String[] extensions = {___8.___66(1335)};

    public PsdReader() {
        this.byteOrder = ByteOrder.BIG_ENDIAN;
    }

    @Override
    public String[] getExtensions() {
        // Returns a copy, so a caller cannot change the shared static array.
        return extensions.clone();
    }

    @Override
    public SetupListener[] getSupportedFormats() {
        return new SetupListener[]{ImageFormat.PSD};
    }

    @Override
    public ImageInfo parse(StreamSource streamSource, Map<String, Object> additionalOptions) throws AppException, IOException {
        return null;
    }
}
