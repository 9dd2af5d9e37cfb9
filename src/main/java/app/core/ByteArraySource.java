/*
 * Serves image data from an array held in memory. Every openStream call starts a new stream at
 * byte 0, length is the array's size, and readRange copies out a slice after checking its bounds.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image data held in memory.
 */
public class ByteArraySource extends StreamSource {
    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        super(null);
        this.bytes = bytes;
    }

    @Override
    public InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public long length() {
        return bytes.length;
    }

    @Override
    public byte[] readRange(long offset, int length) throws IOException {
        // With a 10-byte array, offset 8 and length 2 pass, length 3 throws, and a negative offset
        // or length also throws.
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IOException("Could not read block (offset: " + offset + ", length: " + length
                    + ", data length: " + bytes.length + ").");
        }
        return ImageDataUtils.copyOfRange(bytes, (int) offset, length);
    }
}
