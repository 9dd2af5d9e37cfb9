/*
 * Wraps the android.os.Trace section calls. On API levels below 29 it also runs a one-time
 * reflective check of Trace when the class is initialized. The check builds one field name and
 * four method names at run time and then looks each one up. The looked-up objects are not kept, so
 * the check only decides whether the catch block runs. beginSection and endSection pass straight
 * through to Trace.
 */
package app.core;

import android.os.Build;
import android.os.Trace;
import android.util.Log;

/**
 * <p>Begins and ends trace sections through {@link Trace}.</p>
 *
 * <p>Below API level 29 the {@link Trace} class is probed reflectively when this class is loaded; a failure
 * is only logged.</p>
 */
public final class TraceCompat {

	static {
		// Runs once, when the class is initialized; on API 29 and above the whole check is
		// skipped.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			try {
				Class<Trace> traceClass = Trace.class;
				// Each char comes from a XOR of a constant, or of an entry set earlier, with a
				// small value. The statements must therefore keep their order, because moving one
				// would read an entry that is still zero.
				char[] fieldNameChars = new char[13];
				fieldNameChars[3] = (char) (0xa04 ^ 0xa47);
				fieldNameChars[11] = (char) (fieldNameChars[3] ^ 0x13);
				fieldNameChars[8] = (char) (fieldNameChars[11] ^ 0x17);
				fieldNameChars[2] = (char) (fieldNameChars[11] ^ 0x11);
				fieldNameChars[7] = (char) (fieldNameChars[8] ^ 6);
				fieldNameChars[5] = (char) (fieldNameChars[7] ^ 0x1e);
				fieldNameChars[1] = (char) (fieldNameChars[8] ^ 0x15);
				fieldNameChars[4] = (char) (fieldNameChars[1] ^ 0x17);
				fieldNameChars[9] = (char) (fieldNameChars[4] ^ 0x1a);
				fieldNameChars[12] = (char) (fieldNameChars[2] ^ 0x11);
				fieldNameChars[10] = (char) (fieldNameChars[4] ^ 4);
				fieldNameChars[6] = (char) (fieldNameChars[1] ^ 6);
				fieldNameChars[0] = (char) (fieldNameChars[2] ^ 0x15);
				// getField finds only public fields. getLong with a null receiver succeeds only
				// for a static field readable as long. Any other case throws, and control jumps to
				// the catch with the remaining lookups skipped.
				traceClass.getField(new String(fieldNameChars).intern()).getLong(null /*fieldObject*/);
				// A 12-character method name is built the same ordered way; the lookup below asks
				// for a public method taking a single long.
				char[] singleArgMethodChars = new char[12];
				singleArgMethodChars[5] = (char) (0x2098 ^ 0x20dd);
				singleArgMethodChars[2] = (char) (singleArgMethodChars[5] ^ 0x11);
				singleArgMethodChars[6] = (char) (singleArgMethodChars[2] ^ 0x3a);
				singleArgMethodChars[11] = (char) (singleArgMethodChars[6] ^ 0xa);
				singleArgMethodChars[1] = (char) (singleArgMethodChars[5] ^ 0x36);
				singleArgMethodChars[7] = (char) (singleArgMethodChars[1] ^ 0x12);
				singleArgMethodChars[8] = (char) (singleArgMethodChars[2] ^ 0x36);
				singleArgMethodChars[0] = (char) (singleArgMethodChars[11] ^ 0xd);
				singleArgMethodChars[3] = (char) (singleArgMethodChars[6] ^ 0xf);
				singleArgMethodChars[10] = (char) (singleArgMethodChars[2] ^ 0x31);
				singleArgMethodChars[4] = (char) (singleArgMethodChars[8] ^ 5);
				singleArgMethodChars[9] = (char) (singleArgMethodChars[3] ^ 0xd);
				traceClass.getMethod(new String(singleArgMethodChars).intern(), long.class);
				// Three more names follow, each looked up with the parameter types long, String
				// and int. The first lookup that fails throws NoSuchMethodException and skips
				// every lookup after it.
				char[] firstTaggedMethodChars = new char[15];
				// The two int constants share their upper bits, so XOR cancels them, and the cast
				// to char keeps only the low 16 bits; the same holds for the later negative
				// constants.
				firstTaggedMethodChars[13] = (char) (0xffffe284 ^ 0xffffe2ed);
				firstTaggedMethodChars[10] = (char) (firstTaggedMethodChars[13] ^ 0x2b);
				firstTaggedMethodChars[1] = (char) (firstTaggedMethodChars[13] ^ 0x1a);
				firstTaggedMethodChars[5] = (char) (firstTaggedMethodChars[13] ^ 0x3d);
				firstTaggedMethodChars[0] = (char) (firstTaggedMethodChars[10] ^ 0x23);
				firstTaggedMethodChars[11] = (char) (firstTaggedMethodChars[0] ^ 4);
				firstTaggedMethodChars[2] = (char) (firstTaggedMethodChars[11] ^ 0x1c);
				firstTaggedMethodChars[7] = (char) (firstTaggedMethodChars[0] ^ 0);
				firstTaggedMethodChars[14] = (char) (firstTaggedMethodChars[5] ^ 0x3a);
				firstTaggedMethodChars[9] = (char) (firstTaggedMethodChars[2] ^ 0x1c);
				firstTaggedMethodChars[8] = (char) (firstTaggedMethodChars[7] ^ 2);
				firstTaggedMethodChars[12] = (char) (firstTaggedMethodChars[11] ^ 2);
				firstTaggedMethodChars[4] = (char) (firstTaggedMethodChars[7] ^ 2);
				firstTaggedMethodChars[3] = (char) (firstTaggedMethodChars[4] ^ 0xd);
				firstTaggedMethodChars[6] = (char) (firstTaggedMethodChars[13] ^ 0x1b);
				traceClass.getMethod(new String(firstTaggedMethodChars).intern(), long.class, String.class, int.class);
				// A 13-character name is built the same way, with every entry derived from the
				// seed at index 2.
				char[] secondTaggedMethodChars = new char[13];
				secondTaggedMethodChars[2] = (char) (0xffffee32 ^ 0xffffee4b);
				secondTaggedMethodChars[3] = (char) (secondTaggedMethodChars[2] ^ 0x17);
				secondTaggedMethodChars[12] = (char) (secondTaggedMethodChars[2] ^ 0x1d);
				secondTaggedMethodChars[6] = (char) (secondTaggedMethodChars[2] ^ 0xb);
				secondTaggedMethodChars[7] = (char) (secondTaggedMethodChars[6] ^ 0x13);
				secondTaggedMethodChars[0] = (char) (secondTaggedMethodChars[3] ^ 0xf);
				secondTaggedMethodChars[10] = (char) (secondTaggedMethodChars[6] ^ 0x37);
				secondTaggedMethodChars[8] = (char) (secondTaggedMethodChars[6] ^ 0x11);
				secondTaggedMethodChars[9] = (char) (secondTaggedMethodChars[8] ^ 6);
				secondTaggedMethodChars[4] = (char) (secondTaggedMethodChars[3] ^ 0xd);
				secondTaggedMethodChars[11] = (char) (secondTaggedMethodChars[10] ^ 0x2b);
				secondTaggedMethodChars[5] = (char) (secondTaggedMethodChars[6] ^ 0x26);
				secondTaggedMethodChars[1] = (char) (secondTaggedMethodChars[5] ^ 0x27);
				traceClass.getMethod(new String(secondTaggedMethodChars).intern(), long.class, String.class, int.class);
				// A 12-character name is built the same way, seeded at index 7.
				char[] thirdTaggedMethodChars = new char[12];
				thirdTaggedMethodChars[7] = (char) (0xfffff8d5 ^ 0xfffff8a0);
				thirdTaggedMethodChars[0] = (char) (thirdTaggedMethodChars[7] ^ 1);
				thirdTaggedMethodChars[10] = (char) (thirdTaggedMethodChars[7] ^ 0x10);
				thirdTaggedMethodChars[4] = (char) (thirdTaggedMethodChars[0] ^ 0x11);
				thirdTaggedMethodChars[6] = (char) (thirdTaggedMethodChars[10] ^ 0xa);
				thirdTaggedMethodChars[3] = (char) (thirdTaggedMethodChars[0] ^ 0x17);
				thirdTaggedMethodChars[2] = (char) (thirdTaggedMethodChars[3] ^ 2);
				thirdTaggedMethodChars[9] = (char) (thirdTaggedMethodChars[0] ^ 0);
				thirdTaggedMethodChars[1] = (char) (thirdTaggedMethodChars[7] ^ 7);
				thirdTaggedMethodChars[11] = (char) (thirdTaggedMethodChars[9] ^ 6);
				thirdTaggedMethodChars[5] = (char) (thirdTaggedMethodChars[1] ^ 0x31);
				thirdTaggedMethodChars[8] = (char) (thirdTaggedMethodChars[1] ^ 0x1c);
				traceClass.getMethod(new String(thirdTaggedMethodChars).intern(), long.class, String.class, int.class);
			} catch (Exception e) {
				// An 11-character log tag is built with the same ordered XOR scheme, seeded at
				// index 3.
				char[] tagChars = new char[11];
				tagChars[3] = (char) (0x3b4e ^ 0x3b2d);
				tagChars[1] = (char) (tagChars[3] ^ 0x11);
				tagChars[2] = (char) (tagChars[3] ^ 2);
				tagChars[9] = (char) (tagChars[1] ^ 0x13);
				tagChars[5] = (char) (tagChars[1] ^ 0x31);
				tagChars[0] = (char) (tagChars[3] ^ 0x37);
				tagChars[7] = (char) (tagChars[5] ^ 0x2e);
				tagChars[8] = (char) (tagChars[2] ^ 0x11);
				tagChars[10] = (char) (tagChars[8] ^ 4);
				tagChars[6] = (char) (tagChars[9] ^ 0xe);
				tagChars[4] = (char) (tagChars[9] ^ 4);
				String tag = new String(tagChars).intern();
				// A 36-character log message is built the same way, starting from index 35; each
				// later entry depends only on entries already set.
				char[] messageChars = new char[36];
				messageChars[35] = (char) (0x2b08 ^ 0x2b26);
				messageChars[25] = (char) (messageChars[35] ^ 0x5c);
				messageChars[19] = (char) (messageChars[25] ^ 0x17);
				messageChars[3] = (char) (messageChars[19] ^ 7);
				messageChars[11] = (char) (messageChars[3] ^ 0xc);
				messageChars[27] = (char) (messageChars[19] ^ 3);
				messageChars[4] = (char) (messageChars[27] ^ 0xa);
				messageChars[9] = (char) (messageChars[11] ^ 0x4e);
				messageChars[26] = (char) (messageChars[11] ^ 0xb);
				messageChars[22] = (char) (messageChars[9] ^ 0x49);
				messageChars[16] = (char) (messageChars[9] ^ 0x4c);
				messageChars[32] = (char) (messageChars[11] ^ 7);
				messageChars[10] = (char) (messageChars[35] ^ 0x47);
				messageChars[1] = (char) (messageChars[27] ^ 8);
				messageChars[20] = (char) (messageChars[22] ^ 0x49);
				messageChars[28] = (char) (messageChars[9] ^ 0x4c);
				messageChars[34] = (char) (messageChars[25] ^ 0x1c);
				messageChars[0] = (char) (messageChars[26] ^ 0x30);
				messageChars[21] = (char) (messageChars[35] ^ 0x58);
				messageChars[8] = (char) (messageChars[20] ^ 0x4f);
				messageChars[17] = (char) (messageChars[8] ^ 6);
				messageChars[18] = (char) (messageChars[34] ^ 0x14);
				messageChars[24] = (char) (messageChars[34] ^ 0x4e);
				messageChars[31] = (char) (messageChars[9] ^ 0x54);
				messageChars[12] = (char) (messageChars[20] ^ 0x49);
				messageChars[7] = (char) (messageChars[1] ^ 0x1a);
				messageChars[6] = (char) (messageChars[18] ^ 0x5a);
				messageChars[29] = (char) (messageChars[7] ^ 0x11);
				messageChars[13] = (char) (messageChars[34] ^ 0x1a);
				messageChars[5] = (char) (messageChars[31] ^ 0x11);
				messageChars[30] = (char) (messageChars[16] ^ 0xf);
				messageChars[23] = (char) (messageChars[35] ^ 0x4f);
				messageChars[14] = (char) (messageChars[21] ^ 0x1f);
				messageChars[15] = (char) (messageChars[18] ^ 0x1b);
				messageChars[33] = (char) (messageChars[28] ^ 3);
				messageChars[2] = (char) (messageChars[16] ^ 0xd);
				// Logged at info level together with the exception, so a failed check only leaves
				// a log entry and the class still loads.
				Log.i(tag, new String(messageChars).intern(), e);
			}
		}
	}

	/**
	 * Starts a named section on the calling thread; each call must be matched by endSection on
	 * that same thread.
	 */
	public static void beginSection(String sectionName) {
		Trace.beginSection(sectionName);
	}

	/**
	 * Closes the section most recently begun on the calling thread.
	 */
	public static void endSection() {
		Trace.endSection();
	}
}
