/*
 * Abstract coroutine context element that holds its own key. The constructor and each overridden
 * method check their one argument. A non-null argument goes on to
 * CoroutineContext.Element.DefaultImpls. A null one makes the code assemble a short message
 * character by character and pass it to Intrinsics.throwNpe, so a null argument always ends in an
 * exception.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
/**
 * Stores its own key; the fold, get, minusKey and plus operations delegate to CoroutineContext.Element.DefaultImpls.
 */
public abstract class ContextElement implements CoroutineContext.Element
{
	/**
	 * Set once by the constructor, which rejects null, so getKey never returns null.
	 */
	public final CoroutineContext.Key<?> key;

	@Override
	public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
		if(operation != null) {
			return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
		}
		else
		{
			// null argument: report and fail
			char[] chars = new char[9];
			// Each character is derived from one set before it, so these assignments must keep
			// this order even though their indexes jump around.
			chars[4] = (char) (0x1fce ^ 0x1faf);
			chars[2] = (char) (chars[4] ^ 4);
			chars[0] = (char) (chars[2] ^ 0xa);
			chars[7] = (char) (chars[0] ^ 0);
			chars[8] = (char) (chars[7] ^ 1);
			chars[5] = (char) (chars[4] ^ 0x15);
			chars[6] = (char) (chars[0] ^ 6);
			chars[3] = (char) (chars[7] ^ 0x1d);
			chars[1] = (char) (chars[6] ^ 0x19);
			// The message is interned and handed to throwNpe, which always throws.
			Intrinsics.throwNpe(new String(chars).intern());
			// Never reached because throwNpe throws; it lets the compiler see that this branch
			// cannot return normally.
			throw null;
		}
	}

	@Override
	public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
		if(key != null) {
			return CoroutineContext.Element.DefaultImpls.get(this, key);
		}
		else
		{
			// null argument: report and fail
			char[] chars = new char[3];
			// Same scheme as in fold, with a three-character message.
			chars[1] = (char) (0xffffc256 ^ 0xffffc233);
			chars[2] = (char) (chars[1] ^ 0x1c);
			chars[0] = (char) (chars[2] ^ 0x12);
			Intrinsics.throwNpe(new String(chars).intern());
			throw null;
		}
	}

	@Override
	public CoroutineContext.Key<?> getKey() {
		return key;
	}

	@Override
	public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
		if(key != null) {
			return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
		}
		else
		{
			// null argument: report and fail
			char[] chars = new char[3];
			chars[1] = (char) (0x7cac ^ 0x7cc9);
			chars[2] = (char) (chars[1] ^ 0x1c);
			chars[0] = (char) (chars[1] ^ 0xe);
			Intrinsics.throwNpe(new String(chars).intern());
			throw null;
		}
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		if(context != null) {
			return CoroutineContext.Element.DefaultImpls.plus(this, context);
		}
		else
		{
			// null argument: report and fail
			char[] chars = new char[7];
			chars[5] = (char) (0x765b ^ 0x7623);
			chars[0] = (char) (chars[5] ^ 0x1b);
			chars[3] = (char) (chars[0] ^ 0x17);
			chars[2] = (char) (chars[3] ^ 0x1a);
			chars[1] = (char) (chars[2] ^ 1);
			chars[4] = (char) (chars[0] ^ 6);
			chars[6] = (char) (chars[5] ^ 0xc);
			Intrinsics.throwNpe(new String(chars).intern());
			throw null;
		}
	}

	/**
	 * A null key means no instance is created.
	 */
	public ContextElement(CoroutineContext.Key<?> key) {
		if(key != null) {
			this.key = key;
		}
		else
		{
			// null argument: report and fail
			char[] chars = new char[3];
			chars[1] = (char) (0x6a9d ^ 0x6af8);
			chars[0] = (char) (chars[1] ^ 0xe);
			chars[2] = (char) (chars[1] ^ 0x1c);
			Intrinsics.throwNpe(new String(chars).intern());
			throw null;
		}
	}
}
