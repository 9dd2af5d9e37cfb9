package app.core;

import java.util.Random;

/**
 * A random source drawing from a java.util.Random that the subclass supplies.
 */
public abstract class RandomSource extends RandomSource3 {

    public abstract Random getRandom();

    @Override
    public int nextBits(int bitCount) {
        // the upper bitCount bits of a 32-bit draw; 0 bits give 0
        return (getRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    @Override
    public float nextFloat2() {
        return getRandom().nextFloat();
    }
}
