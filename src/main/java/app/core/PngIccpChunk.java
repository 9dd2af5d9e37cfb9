/*
 * Parses an iCCP chunk payload with three parts: a profile name up to the first zero byte, a
 * compression-method byte after it, and the remaining bytes as the compressed profile. The
 * constructor throws AppException when the zero byte or the byte after it is missing. It also
 * inflates the whole profile once, so corrupt data raises IOException here rather than later.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

import app.nativebridge.___8;

public class PngIccpChunk extends AccessFlagsSegment {

	public final String profileName;

	public final int compressionMethod;

	public final byte[] profileData;

	public PngIccpChunk(int type, int length, int offset, byte[] data) throws AppException, IOException {
		super(type, length, offset, data);

		int index = ImageDataUtils.indexOfNul(data);

		if (index < 0) {
			throw new AppException("PngChunkIccp: No Profile Name");
		}
		// At least the zero byte and one method byte must exist from index on. For example, data
		// of length 10 with the zero at index 4 gives name bytes 0-3, method byte 5 and a 4-byte
		// profile (10 - 4 - 2).
		if (data.length - index < 2) {
			throw new AppException("PngChunkIccp: No Compression Method");
		}
		// Colour Profile name
		byte[] nameBytes = new byte[index];

		System.arraycopy(data, 0, nameBytes, 0, index);

		profileName = new String(nameBytes, ___8.___66(33));

		// Compression method
		compressionMethod = data[index + 1];

		// Compressed profile
		profileData = new byte[data.length - index - 2];

		System.arraycopy(data, index + 2, profileData, 0, profileData.length);

		// Try to read entire uncompressed profile, to catch potential
		// errors early
		try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(profileData))) {
			ImageDataUtils.readAll(in);
		}
	}

}
