/*
 * Contract for turning an object into bytes and back, with integer tags 1 to 9 naming the kinds of
 * value an encoded record can hold.
 */
package com.jaldavik.hbci.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public interface SmobDataSerializer {
	public final static int RSTYPE_STRING = 1;
	public final static int RSTYPE_INT = 2;
	public final static int RSTYPE_LONG = 3;
	public final static int RSTYPE_DOUBLE = 4;
	public final static int RSTYPE_BYTEARRAY = 5;
	public final static int RSTYPE_DATE = 6;
	public final static int RSTYPE_BOOLEAN = 7;
	public final static int RSTYPE_IMAGE = 8;
	public final static int RSTYPE_ARRAY = 9;

	/**
	 * Implementations return the encoded form; deserialize reads such bytes back from an
	 * InputStream.
	 */
	public abstract ByteArrayOutputStream serialize(Object obj)
			throws IOException;

	public abstract Object deserialize(InputStream inputStream)
			throws IOException;
}
