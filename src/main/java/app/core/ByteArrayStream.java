/*
 * Exposes a byte array as a stream: the base class receives the version, the array's length as the
 * size, and a ByteArrayInputStream reading that array.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import app.nativebridge.StringDecoder;

public class ByteArrayStream extends ByteStreamBase {

	static {
		byte [] bb = null;
		try {
			bb = StringDecoder.decode(1824).getBytes("US-ASCII");
		} catch (final UnsupportedEncodingException e) {
		}
	}

	public ByteArrayStream(final int ver, final byte[] bs) throws IOException {
		super(ver, bs.length, new ByteArrayInputStream(bs));
	}

}
