/*
 * Advertises one format and one MIME type to the image parser lookup; decode returns null for
 * every input without reading from the source.
 */
package app.core;

import java.io.IOException;
import java.util.Map;

import app.nativebridge.___8;

/**
 * Image parser registered for the XPM format; decoding is not supported.
 */

public class XpmImageProvider extends ImageParser {
    public static final String[] MIME_TYPES = { ___8.___66(29) };

    @Override
    public SetupListener[] getFormats() {
        return new SetupListener[] { ImageFormat.XPM };
    }

    @Override
    public String[] getMimeTypes() {
        return MIME_TYPES;
    }

    @Override
    public ImageInfo decode(StreamSource src, Map<String, Object> options) throws AppException, IOException {
        return null;
    }
}
