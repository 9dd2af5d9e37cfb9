/*
 * A request body writes its content to an endian output stream. The byte-array variant reports the
 * array length as its content length and writes the bytes unchanged.
 */
package app.core;

import java.io.IOException;

public abstract class RequestBody {
    /**
     * Starts at -1, and ByteArrayBody never sets it.
     */
    public long length = -1L;

    public abstract int contentLength();

    public abstract void writeTo(EndianOutputStream out) throws IOException, BinaryBaseException;

    public static class ByteArrayBody extends RequestBody {
        public final byte[] bytes;

        // the name is not kept
        public ByteArrayBody(String name, byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int contentLength() {
            return this.bytes.length;
        }

        @Override
        public void writeTo(EndianOutputStream out) throws IOException, BinaryBaseException {
            out.write(this.bytes);
        }
    }
}
