/*
 * Keeps the five-word chaining state in hash and the current block in words. processWord fills the
 * block and runs processBlock at sixteen words, processLength places the bit length in the last
 * two words, and doFinal finishes, writes the state out and resets.
 */
package app.core;

/**
 * RIPEMD-160 digest (order hash method 1). Input is held as sixteen little-endian words.
 */
public class IndexedValueFormatter extends DigestAlgorithm {
    /**
     * Word index for each step of the left line: step j reads words[R[j]], and RP does the same
     * for the right line.
     */
    private static final int[] R = {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
            7, 4, 13, 1, 10, 6, 15, 3, 12, 0, 9, 5, 2, 14, 11, 8,
            3, 10, 14, 4, 9, 15, 8, 1, 2, 7, 0, 6, 13, 11, 5, 12,
            1, 9, 11, 10, 0, 8, 12, 4, 13, 3, 7, 15, 14, 5, 6, 2,
            4, 0, 5, 9, 7, 12, 2, 10, 14, 1, 3, 8, 11, 6, 15, 13};
    private static final int[] RP = {
            5, 14, 7, 0, 9, 2, 11, 4, 13, 6, 15, 8, 1, 10, 3, 12,
            6, 11, 3, 7, 0, 13, 5, 10, 14, 15, 8, 12, 4, 9, 1, 2,
            15, 5, 1, 3, 7, 14, 6, 9, 11, 8, 12, 2, 10, 0, 4, 13,
            8, 6, 4, 1, 3, 11, 15, 0, 5, 12, 2, 13, 9, 7, 10, 14,
            12, 15, 10, 4, 1, 5, 8, 7, 6, 2, 13, 14, 0, 3, 9, 11};
    /**
     * Left-rotate amount for each step of the left line; SP holds the amounts for the right line.
     */
    private static final int[] S = {
            11, 14, 15, 12, 5, 8, 7, 9, 11, 13, 14, 15, 6, 7, 9, 8,
            7, 6, 8, 13, 11, 9, 7, 15, 7, 12, 15, 9, 11, 7, 13, 12,
            11, 13, 6, 7, 14, 9, 13, 15, 14, 8, 13, 6, 5, 12, 7, 5,
            11, 12, 14, 15, 14, 15, 9, 8, 9, 14, 5, 6, 8, 6, 5, 12,
            9, 15, 5, 11, 6, 8, 13, 12, 5, 12, 13, 14, 11, 8, 5, 6};
    private static final int[] SP = {
            8, 9, 9, 11, 13, 15, 15, 5, 7, 7, 8, 11, 14, 14, 12, 6,
            9, 13, 15, 7, 12, 8, 9, 11, 7, 7, 12, 7, 6, 15, 13, 11,
            9, 7, 15, 11, 8, 6, 6, 14, 12, 13, 5, 14, 13, 13, 7, 5,
            15, 5, 8, 11, 14, 14, 6, 14, 6, 9, 12, 9, 12, 5, 15, 8,
            8, 5, 12, 9, 12, 5, 14, 6, 8, 13, 6, 5, 15, 13, 11, 11};
    /**
     * One additive constant per group of sixteen steps, picked by j / 16.
     */
    private static final int[] K = {0x00000000, 0x5A827999, 0x6ED9EBA1, 0x8F1BBCDC, 0xA953FD4E};
    private static final int[] KP = {0x50A28BE6, 0x5C4DD124, 0x6D703EF3, 0x7A6D76E9, 0x00000000};

    public final int[] words = new int[16];
    public int wordCount;
    public final int[] hash = new int[5];

    public IndexedValueFormatter() {
        // The reset sets the initial chaining values before the first word arrives.
        reset();
    }

    @Override
    public void reset() {
        super.reset();
        hash[0] = 0x67452301;
        hash[1] = 0xEFCDAB89;
        hash[2] = 0x98BADCFE;
        hash[3] = 0x10325476;
        hash[4] = 0xC3D2E1F0;
        wordCount = 0;
        for (int i = 0; i < words.length; i++) {
            words[i] = 0;
        }
    }

    @Override
    public int getDigestSize() {
        return 20;
    }

    @Override
    public int doFinal(byte[] out, int offset) {
        finish();
        // Each state word is written low byte first, so 0x0A0B0C0D gives the bytes 0D 0C 0B 0A.
        // out needs room for 20 bytes from offset.
        for (int i = 0; i < 5; i++) {
            int h = hash[i];
            out[offset + 4 * i] = (byte) h;
            out[offset + 4 * i + 1] = (byte) (h >>> 8);
            out[offset + 4 * i + 2] = (byte) (h >>> 16);
            out[offset + 4 * i + 3] = (byte) (h >>> 24);
        }
        // Resets after output so the same instance can hash a new message without carrying state
        // over.
        reset();
        return 20;
    }

    @Override
    public void processWord(byte[] in, int offset) {
        // The bytes are put together little-endian, so the input bytes 01 02 03 04 give the word
        // 0x04030201.
        words[wordCount++] = (in[offset] & 0xFF) | (in[offset + 1] & 0xFF) << 8
                | (in[offset + 2] & 0xFF) << 16 | (in[offset + 3] & 0xFF) << 24;
        if (wordCount == 16) {
            processBlock();
        }
    }

    @Override
    public void processLength(long bitLength) {
        // With more than fourteen words held, the length would not fit in words 14 and 15, so that
        // block is processed first and the length goes into the cleared one.
        if (wordCount > 14) {
            processBlock();
        }
        // The low 32 bits go in word 14 and the high bits in word 15, so a length of 0x100000008
        // gives 8 and 1.
        words[14] = (int) bitLength;
        words[15] = (int) (bitLength >>> 32);
    }

    private static int roundFunction(int j, int x, int y, int z) {
        // The function is chosen per group of sixteen steps, and the right line passes 79 - j, so
        // it uses the functions in reverse order.
        switch (j / 16) {
            case 0:
                return x ^ y ^ z;
            case 1:
                return (x & y) | (~x & z);
            case 2:
                return (x | ~y) ^ z;
            case 3:
                return (x & z) | (y & ~z);
            default:
                return x ^ (y | ~z);
        }
    }

    @Override
    public void processBlock() {
        // Two lines start from the same state and run side by side, each updating its own five
        // registers at every step.
        int a = hash[0], b = hash[1], c = hash[2], d = hash[3], e = hash[4];
        int ap = a, bp = b, cp = c, dp = d, ep = e;
        for (int j = 0; j < 80; j++) {
            int t = Integer.rotateLeft(a + roundFunction(j, b, c, d) + words[R[j]] + K[j / 16], S[j]) + e;
            a = e;
            e = d;
            d = Integer.rotateLeft(c, 10);
            c = b;
            b = t;
            t = Integer.rotateLeft(ap + roundFunction(79 - j, bp, cp, dp) + words[RP[j]] + KP[j / 16], SP[j]) + ep;
            ap = ep;
            ep = dp;
            dp = Integer.rotateLeft(cp, 10);
            cp = bp;
            bp = t;
        }
        // The lines are combined crosswise into a rotated state. The new hash[0] is held in t
        // because hash[1] is overwritten next and hash[4] still needs the old hash[0].
        int t = hash[1] + c + dp;
        hash[1] = hash[2] + d + ep;
        hash[2] = hash[3] + e + ap;
        hash[3] = hash[4] + a + bp;
        hash[4] = hash[0] + b + cp;
        hash[0] = t;
        // The block is emptied so the next word lands at index 0 and unused words stay zero.
        wordCount = 0;
        for (int i = 0; i < words.length; i++) {
            words[i] = 0;
        }
    }
}
