package app.core;

import java.nio.ByteOrder;

/**
 * Base with big endian byte order.
 */
public class BigEndianHeader extends ByteOrderedBase {

	/**
	 * The byte order used by this header.
	 */
	@SuppressWarnings({"static-access"})
	public static final ByteOrder BIG_ENDIAN = java.nio.ByteOrder.BIG_ENDIAN;

	/**
	 * Creates an instance.
	 */
	public BigEndianHeader() {
		super();
		// Runs after super(), so it replaces any byte order the base constructor set.
		super.byteOrder = BIG_ENDIAN;

	}
}
