/*
 * Base for delegates that must not carry a real context. The constructor rejects any contextual
 * whose context is not EmptyContext.EMPTY, and getContext always reports EMPTY. A null contextual,
 * or one that already holds the empty context, is accepted. Any other contextual throws
 * IllegalArgumentException after the parent constructor has already run.
 */
package app.core;

public abstract class ContextDelegate extends BaseContextual {

	/**
	 * Creates a new instance of {@code ContextDelegate}.
	 *
	 * @param contextual the delegate's contextual
	 */
	public ContextDelegate(final Contextual<Object> contextual) {
		super(contextual);

		// A null contextual skips the context lookup and is accepted as it is.
		if (contextual != null) {
			final boolean isEmpty = contextual.getContext() == EmptyContext.EMPTY;
			if (!isEmpty) {
				// the exception message is assembled character by character
				char[] chars = new char[69];
				// Each entry is set either from a constant pair or by XOR with an entry assigned
				// on an earlier line, so these statements must keep their order. Reordering them
				// would read array slots that still hold the default zero char and would change
				// the text.
				chars[4] = (char) (0x65f6 ^ 0x6583);
				chars[27] = (char) (chars[4] ^ 6);
				chars[9] = (char) (chars[4] ^ 6);
				chars[44] = (char) (chars[4] ^ 0x14);
				chars[34] = (char) (chars[27] ^ 0x1a);
				chars[66] = (char) (chars[4] ^ 0x10);
				chars[36] = (char) (chars[9] ^ 0x1d);
				chars[62] = (char) (chars[34] ^ 0x2a);
				chars[39] = (char) (chars[66] ^ 0x10);
				chars[46] = (char) (chars[62] ^ 0x26);
				chars[59] = (char) (chars[44] ^ 8);
				chars[2] = (char) (chars[46] ^ 0x17);
				chars[16] = (char) (chars[34] ^ 0x1b);
				chars[3] = (char) (chars[59] ^ 6);
				chars[13] = (char) (chars[2] ^ 6);
				chars[7] = (char) (chars[36] ^ 0);
				chars[11] = (char) (chars[3] ^ 0x18);
				chars[64] = (char) (chars[39] ^ 0x1b);
				chars[28] = (char) (chars[2] ^ 7);
				chars[58] = (char) (chars[64] ^ 0x1a);
				chars[5] = (char) (chars[62] ^ 0x37);
				chars[63] = (char) (chars[64] ^ 1);
				chars[8] = (char) (chars[63] ^ 0xa);
				chars[40] = (char) (chars[34] ^ 0x1a);
				chars[32] = (char) (chars[9] ^ 0x1d);
				chars[61] = (char) (chars[16] ^ 0x17);
				chars[0] = (char) (chars[7] ^ 0x2d);
				chars[51] = (char) (chars[62] ^ 0x37);
				chars[45] = (char) (chars[27] ^ 5);
				chars[29] = (char) (chars[36] ^ 0x1d);
				chars[38] = (char) (chars[45] ^ 0x1b);
				chars[41] = (char) (chars[16] ^ 6);
				chars[37] = (char) (chars[41] ^ 0x54);
				chars[48] = (char) (chars[16] ^ 0x37);
				chars[42] = (char) (chars[61] ^ 0x45);
				chars[12] = (char) (chars[62] ^ 0x2a);
				chars[68] = (char) (chars[29] ^ 7);
				chars[24] = (char) (chars[64] ^ 0xb);
				chars[60] = (char) (chars[61] ^ 0xb);
				chars[31] = (char) (chars[24] ^ 0);
				chars[30] = (char) (chars[2] ^ 2);
				chars[52] = (char) (chars[61] ^ 0x1c);
				chars[54] = (char) (chars[29] ^ 0x1c);
				chars[22] = (char) (chars[62] ^ 0x20);
				chars[25] = (char) (chars[41] ^ 0x10);
				chars[55] = (char) (chars[42] ^ 0x52);
				chars[23] = (char) (chars[66] ^ 0x11);
				chars[53] = (char) (chars[3] ^ 0x2c);
				chars[49] = (char) (chars[0] ^ 0x2e);
				chars[67] = (char) (chars[34] ^ 0x11);
				chars[33] = (char) (chars[3] ^ 0x1c);
				chars[19] = (char) (chars[28] ^ 1);
				chars[47] = (char) (chars[29] ^ 0x53);
				chars[18] = (char) (chars[34] ^ 0x1a);
				chars[15] = (char) (chars[30] ^ 0x50);
				chars[20] = (char) (chars[23] ^ 6);
				chars[6] = (char) (chars[23] ^ 0x1d);
				chars[21] = (char) (chars[55] ^ 0x1b);
				chars[14] = (char) (chars[63] ^ 7);
				chars[65] = (char) (chars[20] ^ 6);
				chars[57] = (char) (chars[32] ^ 0x1b);
				chars[35] = (char) (chars[25] ^ 0xb);
				chars[50] = (char) (chars[20] ^ 2);
				chars[10] = (char) (chars[55] ^ 0x52);
				chars[1] = (char) (chars[30] ^ 0x1f);
				chars[56] = (char) (chars[42] ^ 0x4f);
				chars[26] = (char) (chars[65] ^ 0x54);
				chars[17] = (char) (chars[16] ^ 0x17);
				chars[43] = (char) (chars[48] ^ 0x2d);
				// intern returns the pooled String, and toString on a String returns that same
				// object.
				String message = new String(chars).intern().toString();
				// Thrown only for a non-null contextual whose context differs from
				// EmptyContext.EMPTY.
				throw new IllegalArgumentException(message);
			}
		}
	}

	/**
	 * Ignores whatever contextual the parent holds and always returns the shared empty context,
	 * which matches the constructor's check.
	 */
	@Override
	public ChainedContext getContext() {
		return EmptyContext.EMPTY;
	}
}
