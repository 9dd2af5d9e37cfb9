/*
 * Pairs a non-null element type with an Object array of the requested length.
 */
package app.core;

import app.nativebridge.StringDecoder;

public final class ArrayBuffer {
    public final ChainedContext elementType;
    public Object[] elements;
    public int size;

    public ArrayBuffer(ChainedContext elementType, int size) {
        if (elementType == null) {
            ErrorReporter.report(StringDecoder.decode(271));
            // throw null raises a NullPointerException after the report; the size field stays 0,
            // since the size argument only sets the array length.
            throw null;
        } else {
            this.elementType = elementType;
            this.elements = new Object[size];
        }
    }
}
