/*
 * Makes one reflective call per run. If ReflectCache.methodWithFlags is set, it is invoked on intF
 * with isF, Boolean.FALSE and a string built from a char array; otherwise methodPlain is invoked
 * with only isF and Boolean.FALSE. A plain RuntimeException whose message starts with a built
 * prefix escapes run. Other RuntimeExceptions are dropped, and any other Throwable is logged with
 * Log.e and swallowed.
 */
package app.core;

import android.util.Log;

public final class MethodInvokeTask implements Runnable
{
	/**
	 * The object the cached method is invoked on.
	 */
	public final Object intF;
	/**
	 * Passed as the first argument of either call.
	 */
	public final Object isF;

	/**
	 * Both are kept as untyped Objects, so a wrong type shows up only when run invokes the method.
	 */
	public MethodInvokeTask(Object method, Object boolean1)
	{
		this.intF = method;
		this.isF = boolean1;
	}

	@Override
	public void run()
	{
		try
		{
			// The three-argument variant is used whenever it is cached.
			if (ReflectCache.methodWithFlags != null)
			{
				// Each character is XORed from one set earlier, starting from chars[1], so these
				// assignments must stay in this order; the interned result is the third argument.
				char[] chars = new char[20];
				chars[1] = (char) (0xffff8921 ^ 0xffff8951);
				chars[10] = (char) (chars[1] ^ 2);
				chars[5] = (char) (chars[10] ^ 0x1f);
				chars[11] = (char) (chars[1] ^ 0x15);
				chars[12] = (char) (chars[11] ^ 6);
				chars[19] = (char) (chars[11] ^ 0xb);
				chars[2] = (char) (chars[1] ^ 0);
				chars[13] = (char) (chars[11] ^ 0x17);
				chars[6] = (char) (chars[5] ^ 0x1d);
				chars[18] = (char) (chars[13] ^ 0x1d);
				chars[16] = (char) (chars[2] ^ 4);
				chars[9] = (char) (chars[10] ^ 0x52);
				chars[3] = (char) (chars[9] ^ 0x63);
				chars[0] = (char) (chars[18] ^ 0x2e);
				chars[17] = (char) (chars[5] ^ 4);
				chars[4] = (char) (chars[16] ^ 0x1b);
				chars[8] = (char) (chars[0] ^ 0x35);
				chars[14] = (char) (chars[5] ^ 8);
				chars[15] = (char) (chars[11] ^ 4);
				chars[7] = (char) (chars[12] ^ 2);
				ReflectCache.methodWithFlags.invoke(this.intF, new Object[] { this.isF, Boolean.FALSE, new String(chars).intern() });
			}
			else
			{
				// If methodPlain is not cached either, the NullPointerException thrown here fails
				// the exact class test below and is dropped.
				ReflectCache.methodPlain.invoke(this.intF, new Object[] { this.isF, Boolean.FALSE });
			}
		}
		catch (RuntimeException rex)
		{
			// The class test is exact: an IllegalStateException or a NullPointerException returns
			// here, and so does a plain RuntimeException with no message.
			if (rex.getClass() != RuntimeException.class || rex.getMessage() == null)
			{
				return;
			}
			// The prefix is built the same way, each character derived from an earlier one,
			// starting at index 11.
			char[] prefixChars = new char[14];
			prefixChars[11] = (char) (0x7e70 ^ 0x7e04);
			prefixChars[10] = (char) (prefixChars[11] ^ 7);
			prefixChars[0] = (char) (prefixChars[10] ^ 0x26);
			prefixChars[6] = (char) (prefixChars[0] ^ 0x75);
			prefixChars[5] = (char) (prefixChars[0] ^ 0x30);
			prefixChars[13] = (char) (prefixChars[10] ^ 3);
			prefixChars[2] = (char) (prefixChars[10] ^ 0x12);
			prefixChars[3] = (char) (prefixChars[5] ^ 7);
			prefixChars[8] = (char) (prefixChars[13] ^ 0x1f);
			prefixChars[9] = (char) (prefixChars[13] ^ 0x50);
			prefixChars[7] = (char) (prefixChars[11] ^ 0);
			prefixChars[4] = (char) (prefixChars[11] ^ 0x18);
			prefixChars[1] = (char) (prefixChars[13] ^ 0x1e);
			prefixChars[12] = (char) (prefixChars[8] ^ 0);
			// A throw inside a catch clause is not caught by the Throwable clause below, so it
			// leaves run; any other message falls through, and run returns normally.
			if (rex.getMessage().startsWith(new String(prefixChars).intern()))
			{
				throw rex;
			}
		}
		catch (Throwable tx)
		{
			// The log tag and message are assembled character by character like the strings above,
			// then logged with tx.
			char[] tagChars = new char[17];
			tagChars[0] = (char) (0x2835 ^ 0x2874);
			tagChars[8] = (char) (tagChars[0] ^ 0x13);
			tagChars[11] = (char) (tagChars[8] ^ 0x20);
			tagChars[1] = (char) (tagChars[8] ^ 0x31);
			tagChars[7] = (char) (tagChars[0] ^ 0x38);
			tagChars[13] = (char) (tagChars[0] ^ 0x20);
			tagChars[15] = (char) (tagChars[0] ^ 0x2e);
			tagChars[5] = (char) (tagChars[1] ^ 0xa);
			tagChars[16] = (char) (tagChars[8] ^ 0x20);
			tagChars[3] = (char) (tagChars[1] ^ 0xa);
			tagChars[12] = (char) (tagChars[16] ^ 0x17);
			tagChars[4] = (char) (tagChars[13] ^ 0x17);
			tagChars[10] = (char) (tagChars[7] ^ 0x1a);
			tagChars[14] = (char) (tagChars[16] ^ 6);
			tagChars[2] = (char) (tagChars[16] ^ 6);
			tagChars[6] = (char) (tagChars[2] ^ 0);
			tagChars[9] = (char) (tagChars[3] ^ 0xc);
			String tag = new String(tagChars).intern();
			char[] messageChars = new char[44];
			messageChars[40] = (char) (0x14ec ^ 0x149a);
			messageChars[4] = (char) (messageChars[40] ^ 6);
			messageChars[7] = (char) (messageChars[40] ^ 0x19);
			messageChars[26] = (char) (messageChars[40] ^ 0x13);
			messageChars[27] = (char) (messageChars[4] ^ 2);
			messageChars[31] = (char) (messageChars[26] ^ 8);
			messageChars[21] = (char) (messageChars[7] ^ 6);
			messageChars[14] = (char) (messageChars[4] ^ 0x15);
			messageChars[16] = (char) (messageChars[27] ^ 0x1b);
			messageChars[33] = (char) (messageChars[4] ^ 4);
			messageChars[43] = (char) (messageChars[33] ^ 0xd);
			messageChars[37] = (char) (messageChars[27] ^ 0x11);
			messageChars[5] = (char) (messageChars[26] ^ 0x11);
			messageChars[25] = (char) (messageChars[4] ^ 0);
			messageChars[12] = (char) (messageChars[37] ^ 0xa);
			messageChars[17] = (char) (messageChars[26] ^ 0xb);
			messageChars[22] = (char) (messageChars[43] ^ 0x17);
			messageChars[28] = (char) (messageChars[43] ^ 0x1f);
			messageChars[24] = (char) (messageChars[7] ^ 0x4f);
			messageChars[20] = (char) (messageChars[24] ^ 0x4b);
			messageChars[3] = (char) (messageChars[7] ^ 0xa);
			messageChars[13] = (char) (messageChars[33] ^ 0x18);
			messageChars[8] = (char) (messageChars[16] ^ 7);
			messageChars[39] = (char) (messageChars[28] ^ 0xf);
			messageChars[29] = (char) (messageChars[27] ^ 0x1d);
			messageChars[15] = (char) (messageChars[31] ^ 0x4d);
			messageChars[0] = (char) (messageChars[25] ^ 0x35);
			messageChars[1] = (char) (messageChars[4] ^ 8);
			messageChars[19] = (char) (messageChars[12] ^ 6);
			messageChars[10] = (char) (messageChars[40] ^ 1);
			messageChars[36] = (char) (messageChars[29] ^ 0x2e);
			messageChars[6] = (char) (messageChars[10] ^ 0x1e);
			messageChars[35] = (char) (messageChars[31] ^ 0x1d);
			messageChars[30] = (char) (messageChars[36] ^ 0x33);
			messageChars[9] = (char) (messageChars[29] ^ 0x4f);
			messageChars[41] = (char) (messageChars[35] ^ 0x19);
			messageChars[11] = (char) (messageChars[28] ^ 0xe);
			messageChars[18] = (char) (messageChars[13] ^ 0x1a);
			messageChars[38] = (char) (messageChars[4] ^ 4);
			messageChars[2] = (char) (messageChars[6] ^ 0xa);
			messageChars[42] = (char) (messageChars[31] ^ 0x19);
			messageChars[23] = (char) (messageChars[40] ^ 0x11);
			messageChars[34] = (char) (messageChars[14] ^ 0xa);
			messageChars[32] = (char) (messageChars[39] ^ 0x3a);
			Log.e(tag, new String(messageChars).intern(), tx);
			return;
		}
	}
}
