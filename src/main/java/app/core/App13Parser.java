package app.core;

import java.nio.ByteOrder;

/**
 * Reader of a Photoshop APP13 segment, which is always big-endian.
 */
public class App13Parser extends ByteOrderedBase {
    public static final ByteOrder BYTE_ORDER = ByteOrder.BIG_ENDIAN;

    public App13Parser() {
        byteOrder = BYTE_ORDER;
    }
}
