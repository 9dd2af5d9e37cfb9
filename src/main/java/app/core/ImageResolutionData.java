/*
 * Segment whose constructor parses its userTagsOnly bytes as two resolution ints followed by a
 * unit byte, read through ImageDataUtils.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import app.nativebridge.StringDecoder;

public class ImageResolutionData extends AccessFlagsSegment {


	public ImageResolutionData(int type, int number, int version, byte[] userTagsOnly)
			throws IOException {
		super(type, number, version, userTagsOnly);
		ByteArrayInputStream data = new ByteArrayInputStream(userTagsOnly);
		
		final String logPrefix = StringDecoder.decode(155);

		// The order is fixed: X, then Y, both as ints in the inherited byteOrder field, then one
		// unit byte; the results are not kept here.
		ImageDataUtils.readIntFromStream("PixelsPerUnitXAxis", data, logPrefix, this.byteOrder);

		ImageDataUtils.readIntFromStream("PixelsPerUnitYAxis", data, logPrefix, this.byteOrder);

		ImageDataUtils.readByte("Unit specifier", data, logPrefix);

	}

}
