package app.core;

import java.nio.ByteOrder;

/**
 * Base of the readers and writers of binary structures in a given byte order.
 */
public class ByteOrderedBase {
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
}
