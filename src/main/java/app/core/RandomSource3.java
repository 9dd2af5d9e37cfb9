/*
 * Base random generator in which every method derives its values from nextBits. nextIntRange gives
 * a uniform int in [from, until) and picks one of three strategies: a power-of-two range, a
 * rejection loop for other ranges, and whole-int draws when the width overflows. DefaultRandom
 * forwards each call to defaultSource, which comes from Platform.instance. SystemRandom forwards
 * only nextBits, to systemSource.
 */
package app.core;

public abstract class RandomSource3 {
    /**
     * Returns bitCount random low bits. Callers here ask for 3 to 32 bits.
     */
    public abstract int nextBits(int bitCount);

    public float nextFloat2() {
        // A 24-bit draw divided by 2^24 lies in [0, 1). The largest result is (2^24 - 1) / 2^24,
        // and values step by 2^-24.
        return (float)this.nextBits(24) / (float)(1 << 24);
    }

    public int nextInt2() {
        return this.nextBits(32);
    }

    public int nextInt(int from, int until) {
        return nextIntRange(from, until);
    }

    public int nextIntRange(int from, int until) {
        // An empty or reversed range throws IllegalArgumentException with a message that includes
        // both bounds.
        if (!(until > from)) {
            char[] message = new char[24];
            message[7] = (char) (0x5264 ^ 0x5216);
            message[3] = (char) (message[7] ^ 0x16);
            message[1] = (char) (message[7] ^ 0x13);
            message[0] = (char) (message[7] ^ 0x20);
            message[19] = (char) (message[1] ^ 0x15);
            message[11] = (char) (message[3] ^ 1);
            message[17] = (char) (message[7] ^ 0x1f);
            message[6] = (char) (message[0] ^ 0x72);
            message[10] = (char) (message[6] ^ 0x47);
            message[9] = (char) (message[7] ^ 0x1c);
            message[2] = (char) (message[3] ^ 0xa);
            message[18] = (char) (message[3] ^ 0x14);
            message[20] = (char) (message[0] ^ 0x2b);
            message[16] = (char) (message[18] ^ 0x15);
            message[13] = (char) (message[17] ^ 4);
            message[5] = (char) (message[9] ^ 3);
            message[8] = (char) (message[5] ^ 0xc);
            message[4] = (char) (message[9] ^ 1);
            message[21] = (char) (message[19] ^ 0x4e);
            message[14] = (char) (message[11] ^ 0x16);
            message[22] = (char) (message[1] ^ 0x41);
            message[23] = (char) (message[21] ^ 0x61);
            message[12] = (char) (message[10] ^ 0x47);
            message[15] = (char) (message[1] ^ 0x41);
            String s = new String(message).intern();
            String s1 = String.valueOf(from);
            char[] separator = new char[2];
            separator[0] = (char) (0xffffb581 ^ 0xffffb5ad);
            separator[1] = (char) (separator[0] ^ 0xc);
            String s2 = new String(separator).intern();
            String s3 = String.valueOf(until);
            char[] suffix = new char[2];
            suffix[1] = (char) (0x4217 ^ 0x4239);
            suffix[0] = (char) (suffix[1] ^ 7);
            String s4 = s + s1 + s2 + s3 + new String(suffix).intern();
            throw new IllegalArgumentException(s4.toString());
        }
        int range = until - from;
        // Width overflow. For example, from = -10 and until = Integer.MAX_VALUE gives a negative
        // width, so whole-int draws repeat until one lands in [from, until). A width of exactly
        // MIN_VALUE is a 2^31 range and uses the power-of-two branch.
        if (range <= 0 && range != Integer.MIN_VALUE) {
            // The range overflowed: draw until a value falls inside it
            int value;
            do {
                value = this.nextInt2();
            } while (from > value || until <= value);
            return value;
        }
        int offset;
        // For a power of two such as 8, numberOfLeadingZeros gives 28, so nextBits(3) yields 0..7
        // with no bias. MIN_VALUE gives nextBits(31).
        if ((-range & range) == range) {
            offset = this.nextBits(31 - Integer.numberOfLeadingZeros(range));
        } else {
            // Reject draws that would bias the modulo result
            int bits;
            do {
                bits = this.nextInt2() >>> 1;
                // bits is a non-negative 31-bit draw. A draw is rejected when its block of range
                // values runs past Integer.MAX_VALUE. For range 10, bits 2147483640 to 2147483647
                // make 9 + 2147483640 overflow and are redrawn.
                offset = bits % range;
            } while (range - 1 + (bits - offset) < 0);
        }
        return from + offset;
    }

    /**
     * Every method is forwarded to defaultSource at call time, so the base algorithms here are
     * bypassed.
     */
    public static final class DefaultRandom extends RandomSource3 {
        public DefaultRandom(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        @Override
        public int nextBits(int t_num) {
            return RandomSource3.defaultSource.nextBits(t_num);
        }

        @Override
        public int nextInt2() {
            return RandomSource3.defaultSource.nextInt2();
        }

        @Override
        public float nextFloat2() {
            return RandomSource3.defaultSource.nextFloat2();
        }

        @Override
        public int nextIntRange(int begin, int end) {
            return RandomSource3.defaultSource.nextIntRange(begin, end);
        }
    }

    /**
     * Only nextBits is overridden, so the base float and range algorithms run on bits from
     * systemSource.
     */
    public static final class SystemRandom extends RandomSource3 {
        public static final SystemRandom instance = new SystemRandom();

        @Override
        public int nextBits(int t_num) {
            return RandomSource3.systemSource.nextBits(t_num);
        }
    }

    /**
     * Initialised before defaultSource, but it reads that field only when called, not when
     * constructed.
     */
    public static final DefaultRandom systemSource = new DefaultRandom(null);
    public static final RandomSource3 defaultSource = Platform.instance.defaultRandom();

    static {
        // Forces initialisation of the companion instance
        SystemRandom companion = SystemRandom.instance;
    }
}
