package app.core;

/**
 * Base of the message digests that work on 32-bit words (SHA-1, RIPEMD-160): input bytes are
 * gathered into words, the message is padded with 0x80, zeros and its bit length.
 */
public abstract class DigestAlgorithm {
    public final byte[] wordBuffer = new byte[4];
    public int wordBufferOffset;
    public long byteCount;

    public void update(byte in) {
        wordBuffer[wordBufferOffset++] = in;
        if (wordBufferOffset == wordBuffer.length) {
            processWord(wordBuffer, 0);
            wordBufferOffset = 0;
        }
        byteCount++;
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

    public void reset() {
        byteCount = 0;
        wordBufferOffset = 0;
        for (int i = 0; i < wordBuffer.length; i++) {
            wordBuffer[i] = 0;
        }
    }

    public abstract int getDigestSize();

    public abstract int doFinal(byte[] out, int offset);

    public abstract void processWord(byte[] in, int offset);

    public abstract void processLength(long bitLength);

    public abstract void processBlock();
}
