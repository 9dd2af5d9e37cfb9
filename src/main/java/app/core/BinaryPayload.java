/*
 * Groups byte blocks that write themselves to an OutputStream by sending their parts back to back,
 * with no separators or lengths, and sets the inherited byte order to big-endian. Blocks keep the
 * arrays they are given and write them as they are; a null part makes OutputStream.write throw
 * NullPointerException.
 */
package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public class BinaryPayload extends ByteOrderedBase {

    public abstract static class BinaryBlock {
        public abstract void write(OutputStream stream) throws IOException;
    }

    /**
     * Writes header then body; a 2-byte header and a 5-byte body put 7 bytes on the stream.
     */
    public static class PairBlock extends BinaryBlock {
        public PairBlock(byte[] xheader, byte[] xdata) {
            headerBytes = xheader;
            bodyBytes = xdata;
        }

        @Override
        public void write(OutputStream stream) throws IOException {
            stream.write(headerBytes);
            stream.write(bodyBytes);
        }

        public final byte[] headerBytes;

        public final byte[] bodyBytes;
    }

    public static class TripleBlock extends BinaryBlock {
        /**
         * version is kept for callers but write ignores it; only the three arrays reach the
         * stream, in order.
         */
        public TripleBlock(int version, byte[] header, byte[] data, byte[] footer) {
            this.version = version;
            this.firstPart = header;
            this.secondPart = data;
            this.thirdPart = footer;
        }

        @Override
        public void write(OutputStream stream) throws IOException {
            stream.write(firstPart);
            stream.write(secondPart);
            stream.write(thirdPart);
        }

        public final byte[] firstPart;

        public final byte[] secondPart;

        public final byte[] thirdPart;

        public final int version;
    }

    public static class ExtendedTripleBlock extends TripleBlock {
        /**
         * Adds no behaviour and writes exactly as TripleBlock does.
         */
        public ExtendedTripleBlock(int version, byte[] header, byte[] data, byte[] footer) {
            super(version, header, data, footer);
        }
    }

    public BinaryPayload() {
        super();
        byteOrder = ByteOrder.BIG_ENDIAN;
    }

    public static class BinaryFormatException extends BinaryBaseException {
        public BinaryFormatException(String message) {
            super(message);
        }
    }
}
