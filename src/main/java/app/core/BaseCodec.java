package app.core;

import java.util.Arrays;

import app.nativebridge.___8;

public abstract class BaseCodec {
    /**
     * Defines the default buffer size - currently {@value}
     */
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    /**
     * The size of an unencoded block.
     */
    public final int unencodedBlockSize;

    /**
     * The size of an encoded block.
     */
    public final int encodedBlockSize;

    /**
     * Chunk size for encoding, rounded down to a multiple of encodedBlockSize.
     * Zero means no chunking.
     */
    public final int lineLength;

    /**
     * Size of the chunk separator.
     */
    public final int lineSeparatorSize;

    /**
     * Byte used to pad output.
     */
    public final byte pad;

    /**
     * Note {@code lineLength} is rounded down to the nearest multiple of the encoded block size.
     * If {@code lineSeparatorSize} is zero, then chunking is disabled.
     * @param unencodedBlockSize the size of an unencoded block
     * @param encodedBlockSize the size of an encoded block
     * @param lineLength if > 0, use chunking with a length {@code lineLength}
     * @param lineSeparatorSize the chunk separator length
     */
    public BaseCodec(final int unencodedBlockSize, final int encodedBlockSize, final int lineLength, final int lineSeparatorSize) {
        this.unencodedBlockSize = unencodedBlockSize;
        this.encodedBlockSize = encodedBlockSize;
        // Chunking needs both a positive lineLength and a separator. Otherwise lineLength is 0.
        final boolean useChunking = lineLength > 0 && lineSeparatorSize > 0;
        // Rounds down to whole blocks. With blocks of 4, 76 stays 76 and 77 becomes 76. With 3 it
        // becomes 0, which turns chunking off.
        this.lineLength = useChunking ? (lineLength / encodedBlockSize) * encodedBlockSize : 0;
        this.lineSeparatorSize = lineSeparatorSize;
        pad = '=';
    }

    /**
     * Makes sure the state's buffer has room for the given number of bytes, creating it
     * or doubling its size when needed.
     *
     * @param octetNeeded the number of bytes that must fit
     * @param ctx the state to be used.
     * @return the buffer.
     */
    public byte[] ensureBufferSize(final int octetNeeded, final CodecState ctx){
        // Grows by one doubling per call. For example, 8192 bytes with pos 8000 and 500 needed
        // becomes 16384.
        if ((ctx.buffer == null) || (ctx.buffer.length < ctx.pos + octetNeeded)) {
            if (ctx.buffer != null) {
                final byte[] b = new byte[ctx.buffer.length * 2];
                // The whole old buffer is copied, so pos and readPos stay valid.
                System.arraycopy(ctx.buffer, 0, b, 0, ctx.buffer.length);
                ctx.buffer = b;
            } else {
                ctx.buffer = new byte[DEFAULT_BUFFER_SIZE];
                // Positions start at 0 with a fresh buffer.
                ctx.pos = 0;
                ctx.readPos = 0;
            }
        }
        return ctx.buffer;
    }

    public abstract void process(byte[] input, int offset, int length, CodecState state);

    /**
     * Holds the state of a running encoding or decoding.
     */
    public static class CodecState {
        /**
         * Bitwise operations store and extract the encoding or decoding from this variable.
         */
        public int workArea;

        /**
         * Buffer for streaming.
         */
        public byte[] buffer;

        /**
         * Position where next character should be written in the buffer.
         */
        public int pos;

        /**
         * Position where next character should be read from the buffer.
         */
        public int readPos;

        /**
         * Position in the current output line.
         */
        public int currentLinePos;

        /**
         * Whether the end of the input has been reached.
         */
        public boolean eof;

        /**
         * Number of bytes of the current block processed so far.
         */
        public int modulus;

        @Override
        public String toString() {
            // The order must match the placeholders of the format string. The fixed 0L fills one
            // of them.
            Object[] values = {CodecState.class.getSimpleName(), Arrays.toString(buffer), currentLinePos, eof, workArea, 0L, modulus, pos, readPos};
            return String.format(___8.___66(624), values);
        }
    }
}
