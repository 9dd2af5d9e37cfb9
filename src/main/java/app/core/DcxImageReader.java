/*
 * Image parser for the DCX format that reads little-endian data and reports a single format name.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class DcxImageReader extends ImageParser {
    public static final String supportedNames[];

    public DcxImageReader() {
        this.byteOrder = ByteOrder.LITTLE_ENDIAN;
    }

    @Override
    public String[] getNames() {
        return DcxImageReader.supportedNames;
    }

    @Override
    public SetupListener[] getFormats() {
        return new SetupListener[]{ImageFormat.DCX};
    }

    @Override
    public ImageInfo decode(final StreamSource input, final Map<String, Object> hints) throws AppException, IOException {
        return null;
    }

    static {
        // Filled in the static initializer with one decoded name. getNames returns this same array
        // object to every caller.
        supportedNames = new String[] { StringDecoder.decode(416) };
    }
}
