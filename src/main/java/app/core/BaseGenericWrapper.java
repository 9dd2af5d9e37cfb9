/*
 * Abstract context key with two final guards. Every path through rejectBuilder ends by throwing a
 * NullPointerException, because `throw null` raises one.
 */
package app.core;

public abstract class BaseGenericWrapper<B extends ChainedContext.ContextElement, E extends B> implements ChainedContext.ContextKey<E> {

	public final E rejectBuilder(ChainedContext.ContextElement element) {
		if (element != null) {
			throw null;
		}
		// When the element is null, a parameter name is assembled from character codes and
		// reported before the throw.
		char[] chars = new char[7];
		chars[3] = (char) (0x1198 ^ 0x11f5);
		chars[6] = (char) (chars[3] ^ 0x19);
		chars[2] = (char) (chars[6] ^ 0x11);
		chars[1] = (char) (chars[3] ^ 1);
		chars[0] = (char) (chars[1] ^ 9);
		chars[5] = (char) (chars[3] ^ 3);
		chars[4] = (char) (chars[2] ^ 0);
		// report the missing parameter
		ErrorReporter.parameterIsNull(new String(chars).intern());
		throw null;
	}

	/**
	 * A non-null key matches only when it is this exact instance. A null key is reported by a
	 * built parameter name and then throws NullPointerException.
	 */
	public final boolean matchesBuilder(ChainedContext.ContextKey<?> key) {
		if (key != null) {
			return key == this;
		}
		char[] chars = new char[3];
		chars[2] = (char) (0xffffe162 ^ 0xffffe11b);
		chars[1] = (char) (chars[2] ^ 0x1c);
		chars[0] = (char) (chars[1] ^ 0xe);
		// report the missing parameter
		ErrorReporter.parameterIsNull(new String(chars).intern());
		throw null;
	}
}
