/*
 * Wraps a byte array so it can serve as a map or set key by content: the constructor copies the
 * array, and equals and hashCode both compare contents through Arrays.
 */
package app.core;

import java.util.Arrays;

public class ByteArrayKey implements Cloneable {

    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public boolean contentEquals(byte[] bytes) {
        return Arrays.equals(this.bytes, bytes);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // TODO also create clone of bytes member
        return (ByteArrayKey) super.clone();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (!(o instanceof ByteArrayKey)) {
            return false;
        }
        return contentEquals(((ByteArrayKey) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

}
