/*
 * Converts a tag's value between raw bytes and 16-bit shorts in the source's byte order. Decoding
 * yields one Short for a count of one and a short array otherwise. Encoding accepts a Short, a
 * short array or a Short array.
 */
package app.core;

import java.nio.ByteOrder;

import app.nativebridge.StringDecoder;

public class ShortTagHandler extends BaseTag {
    public ShortTagHandler(int type, String name) {
        // The 2 passed up matches the two-byte step the decoder takes per value.
        super(type, name, 2);
    }

    @Override
    public Object decodeValue(ByteSource2 source) {
        byte[] bytes = source.getValueBytes();
        if (source.count == 1) {
            // The unsigned result is narrowed to short, so a raw 0xFFFF comes back as -1.
            return Short.valueOf((short) ImageDataUtils.readUnsignedShort(bytes, 0, source.byteOrder));
        }
        ByteOrder byteOrder = source.byteOrder;
        // The length is bytes.length / 2, so an odd trailing byte is ignored; element i is read at
        // offset i * 2.
        short[] values = new short[bytes.length / 2];
        for (int i = 0; i < values.length; i++) {
            values[i] = (short) ImageDataUtils.readUnsignedShort(bytes, i * 2, byteOrder);
        }
        return values;
    }

    @Override
    public byte[] encodeValue(Object value, ByteOrder byteOrder) throws BinaryBaseException {
        if (value instanceof Short) {
            return ImageDataUtils.shortToBytes(((Short) value).shortValue(), byteOrder);
        } else if (value instanceof short[]) {
            return ImageDataUtils.shortArrayToBytes((short[]) value, byteOrder);
        } else if (value instanceof Short[]) {
            // Boxed arrays are unboxed first; a null element would throw NullPointerException from
            // shortValue.
            Short[] boxed = (Short[]) value;
            short[] values = new short[boxed.length];
            for (int i = 0; i < boxed.length; i++) {
                values[i] = boxed[i].shortValue();
            }
            return ImageDataUtils.shortArrayToBytes(values, byteOrder);
        } else {
            // Any other type, null included, is rejected with the offending value attached.
            throw new BinaryBaseException(StringDecoder.decode(318), value);
        }
    }
}
