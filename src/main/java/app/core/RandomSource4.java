/*
 * Supplies random values from the calling thread's ThreadLocalRandom.
 */
package app.core;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomSource4 extends RandomSource
{

	@Override
	public int nextIntRange(int min, int max) {
		// Returns a value from min inclusive to max exclusive; ThreadLocalRandom throws
		// IllegalArgumentException when min is not below max.
		return ThreadLocalRandom.current().nextInt(min, max);
	}

	@Override
	public Random getRandom() {
		final ThreadLocalRandom random = ThreadLocalRandom.current();
		// The message for checkNotNull is built in place as 27 chars, each from a constant or from
		// an earlier entry by XOR, so the assignments must stay in this order.
		char[] chars = new char[27];
		chars[1] = (char) (0x56b9 ^ 0x56d1);
		chars[6] = (char) (chars[1] ^ 0x24);
		chars[12] = (char) (chars[6] ^ 0x2d);
		chars[21] = (char) (chars[12] ^ 0x13);
		chars[25] = (char) (chars[6] ^ 0x64);
		chars[0] = (char) (chars[21] ^ 0x26);
		chars[14] = (char) (chars[6] ^ 0x28);
		chars[24] = (char) (chars[25] ^ 0x5c);
		chars[5] = (char) (chars[14] ^ 0);
		chars[15] = (char) (chars[25] ^ 0x47);
		chars[17] = (char) (chars[21] ^ 0x5c);
		chars[18] = (char) (chars[5] ^ 7);
		chars[20] = (char) (chars[21] ^ 0);
		chars[3] = (char) (chars[17] ^ 0x4b);
		chars[2] = (char) (chars[1] ^ 0x1a);
		chars[22] = (char) (chars[5] ^ 1);
		chars[11] = (char) (chars[12] ^ 0x33);
		chars[8] = (char) (chars[21] ^ 0x11);
		chars[23] = (char) (chars[1] ^ 6);
		chars[19] = (char) (chars[17] ^ 0x5b);
		chars[9] = (char) (chars[0] ^ 0x35);
		chars[10] = (char) (chars[5] ^ 8);
		chars[16] = (char) (chars[25] ^ 0x45);
		chars[7] = (char) (chars[8] ^ 0xc);
		chars[26] = (char) (chars[22] ^ 0x4c);
		chars[4] = (char) (chars[21] ^ 0x13);
		chars[13] = (char) (chars[1] ^ 6);
		// intern returns the pooled instance of the assembled message.
		ErrorReporter.checkNotNull(random, new String(chars).intern());
		return random;
	}

}
