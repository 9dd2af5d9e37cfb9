/*
 * Splits a PNG tEXt chunk body at a zero byte into a keyword and a text, decoding both with the
 * same charset and rejecting data that has no zero byte.
 */
package app.core;

import java.io.IOException;

import app.nativebridge.StringDecoder;

public class PngTextChunk extends PngChunk {

	public final String keyword;
	public final String text;

	public PngTextChunk(final int pngChunkSize, final int pngChunkType, final int pngChunkCheckSum, final byte[] data) throws AppException, IOException {
		super(pngChunkSize, pngChunkType, pngChunkCheckSum, data);

		final int zeroByteIndex = ImageDataUtils.indexOfNul(data);
		if (zeroByteIndex < 0) {
			throw new AppException("PNG tEXt chunk keyword is not terminated.");
		}

		final String charset = StringDecoder.getString(257);
		this.keyword = new String(data, 0, zeroByteIndex, charset);
		// For bytes k,e,y,0,v,a,l the index is 3, so the keyword takes bytes 0 to 2 and the text
		// takes the 3 bytes after the zero.
		this.text = new String(data, zeroByteIndex + 1, data.length - zeroByteIndex - 1, charset);
	}

	@Override
	public String getKeyword() {
		return this.keyword;
	}

	@Override
	public String getText() {
		return this.text;
	}

}
