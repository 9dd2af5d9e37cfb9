package app.core;

import java.nio.ByteOrder;

/**
 * Base of the readers of binary structures in a given byte order.
 */
public class BinaryParser {
    public ByteOrder byteOrder = ByteOrder.BIG_ENDIAN;
}
