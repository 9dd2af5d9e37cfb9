/*
 * Passes three ints and a byte array to the parent constructor and adds nothing else.
 */
package app.core;

public class FixedBytesField extends AccessFlagsSegment {
	public FixedBytesField(final int first, final int second, final int third, final byte[] bytes) {
		super(first, second, third, bytes);
	}
}
