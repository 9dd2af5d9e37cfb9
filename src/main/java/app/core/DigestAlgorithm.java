package app.core;

import java.util.Arrays;

/**
 * Base of the MD4-family digests: input is collected into 4-byte words for processWord, and finish
 * pads the message (0x80, zeros, then the bit length) before the last block.
 */
public abstract class DigestAlgorithm {
    public final byte[] wordBuffer = new byte[4];
    public int wordBufferOffset;
    public long byteCount;

    public void reset() {
        byteCount = 0;
        wordBufferOffset = 0;
        Arrays.fill(wordBuffer, (byte) 0);
    }

    public void finish() {
        long bitLength = byteCount << 3;
        update((byte) 0x80);
        while (wordBufferOffset != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    private void update(byte in) {
        wordBuffer[wordBufferOffset++] = in;
        if (wordBufferOffset == wordBuffer.length) {
            processWord(wordBuffer, 0);
            wordBufferOffset = 0;
        }
        byteCount++;
    }

    public abstract int doFinal(byte[] out, int offset);

    public abstract int getDigestSize();

    public abstract void processBlock();

    public abstract void processLength(long bitLength);

    public abstract void processWord(byte[] in, int offset);
}
