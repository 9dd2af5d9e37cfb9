package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

/**
 * An OutputStream that writes integer values in a chosen byte order and
 * counts the bytes written.
 */
public class EndianOutputStream extends OutputStream {

	public final OutputStream out;
	public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
	// keeps track of the number of bytes written so far
	public int bytesWritten;

	/**
	 * Writes to given OutputStream in given byte order
	 * 
	 * @param output
	 *            the OutputStream to write to
	 * @param byteOrder
	 *            the byteOrder to use
	 */
	public EndianOutputStream(OutputStream output, ByteOrder byteOrder) {
		super();
		this.byteOrder = byteOrder;
		this.out = output;
	}

	/**
	 * writes the lower 16 bits of an int value to the underlying output
	 * stream, using the right byte-order
	 * 
	 * @param data
	 *            the value to write
	 */
	public final void writeShort(int data) throws IOException {
		// Any order other than BIG_ENDIAN, including null, writes the low byte first. For example,
		// 0x1234 goes out as 12 34 in big-endian order and as 34 12 otherwise. Bits above 16 are
		// dropped.
		if (byteOrder == ByteOrder.BIG_ENDIAN) {
			this.write((data>>8) & 0xff);
			this.write(data & 0xff);
		}
		else {
			this.write(data & 0xff);
			this.write((data>>8) & 0xff);
		}
		
	}
	
	/**
	 * writes an int value to the underlying output stream, using the right
	 * byte-order
	 * 
	 * @param data
	 *            the int to write
	 */
	public final void writeInt(int data) throws IOException {
		// For example, 0x01020304 goes out as 01 02 03 04 in big-endian order and as 04 03 02 01
		// otherwise. Each byte passes through write(int), so all four are counted.
		if (byteOrder == ByteOrder.BIG_ENDIAN) {
			this.write((data >> 24) & 0xff);
			this.write((data >> 16) & 0xff);
			this.write((data >> 8) & 0xff);
			this.write(data & 0xff);
		}
		else {
			this.write(data & 0xff);
			this.write((data>>8) & 0xff);
			this.write((data>>16) & 0xff);
			this.write((data>>24) & 0xff);
			
		}
		
	}

	/*
	 * Closes the underlying stream
	 */
	@Override
	public void close() throws IOException {
		// Closing this stream also closes the wrapped stream, so the caller must not use the
		// wrapped stream afterwards.
		out.close();
	}

	/*
	 * Flushes the underlying stream
	 */
	@Override
	public void flush() throws IOException {

		out.flush();
	}

	/**
	 * Writes a byte value to the underlying stream
	 * 
	 * @param oneByte
	 *            byte to be written.
	 */
	@Override
	public void write(int oneByte) throws IOException {
		out.write(oneByte);
		// The count rises only after the underlying write returns, so a write that throws leaves
		// bytesWritten unchanged.
		bytesWritten++;
	}

	/**
	 * Writes an array of bytes to the underlying stream
	 * 
	 * @param buffer
	 *            an array of bytes to be written.
	 */
	@Override
	public final void write(byte[] buffer) throws IOException {
		out.write(buffer, 0, buffer.length);
		// The whole array length is counted; an empty array adds nothing.
		bytesWritten += buffer.length;
	}

	/**
	 * Writes the given number of bytes of the array, starting from the
	 * offset, to the underlying stream.
	 */
	@Override
	public final void write(byte[] buffer, int offset, int count) throws IOException {
		out.write(buffer, offset, count);
		// Only count is added, not offset plus count.
		bytesWritten += count;
	}
}
