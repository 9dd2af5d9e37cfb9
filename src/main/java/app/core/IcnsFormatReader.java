/*
 * An ImageParser for the .icns extension that uses big-endian byte order and reports the ICNS
 * format. Loading the class registers a decoded name with FormatRegistry. Its decodeImage returns
 * null for any source and parameters.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Map;

import app.nativebridge.StringDecoder;

public class IcnsFormatReader extends ImageParser {

	public static final String[] SUPPORTED_EXTENSIONS;
	static {
		// Runs once, when the class is first initialized, before any instance exists.
		FormatRegistry.register(StringDecoder.___66(1988));
		SUPPORTED_EXTENSIONS = new String[]{".icns"};
	}

	public IcnsFormatReader() {
		// Each instance sets the inherited byteOrder field to big-endian.
		this.byteOrder = ByteOrder.BIG_ENDIAN;
	}

	@Override
	public String[] getSupportedExtensions() {
		return SUPPORTED_EXTENSIONS;
	}

	@Override
	public SetupListener[] getSupportedFormats() {
		return new SetupListener[]{ImageFormat.ICNS};
	}

	@Override
	public ImageInfo decodeImage(StreamSource imageSource, Map<String, Object> parameters) throws AppException, IOException {
		return null;
	}
}
