/*
 * Collects bytes and, in toString, decodes only the first count of them with a charset name from
 * StringDecoder, or the platform default if that name is unsupported.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

import app.nativebridge.StringDecoder;

public class CharsetByteStream extends ByteArrayOutputStream {
	@Override public String toString() {
		byte[] bytes = new byte[count];
		System.arraycopy(buf, 0, bytes, 0, count);
		try {
			return new String(bytes, StringDecoder.___66(11));
		} catch(UnsupportedEncodingException e) {
			return new String(bytes);
		}
	}
}
