package app.core;

import java.nio.ByteOrder;

import app.nativebridge.StringDecoder;

public class ShortTagHandler extends BaseTag {
    public ShortTagHandler(int type, String name) {
        // Each value is 2 bytes wide.
        super(type, name, 2);
    }

    @Override
    public Object decodeValue(ByteSource2 byteSource2) {
        byte[] bytesOrThrow = byteSource2.getValueBytes();
        // A single value decodes to a Short, anything else to a short[]. Callers must handle both
        // result types.
        if (byteSource2.count == 1) {
            // The unsigned read is narrowed to short, so 0xFFFF becomes -1.
            return Short.valueOf((short) ImageDataUtils.readUnsignedShort(bytesOrThrow, 0, byteSource2.byteOrder));
        }
        ByteOrder byteOrder = byteSource2.byteOrder;
        // Integer division drops an odd trailing byte: 5 bytes give 2 shorts.
        short[] sArr = new short[bytesOrThrow.length / 2];
        for (int i = 0; i < sArr.length; i++) {
            sArr[i] = (short) ImageDataUtils.readUnsignedShort(bytesOrThrow, i * 2, byteOrder);
        }
        return sArr;
    }

    @Override
    public byte[] encodeValue(Object obj, ByteOrder byteOrder) throws BinaryBaseException {
        // Accepts Short, short[] or Short[]; any other type throws BinaryBaseException.
        if (obj instanceof Short) {
            return ImageDataUtils.shortToBytes(((Short) obj).shortValue(), byteOrder);
        } else if (obj instanceof short[]) {
            return ImageDataUtils.shortArrayToBytes((short[]) obj, byteOrder);
        } else if (obj instanceof Short[]) {
            Short[] shArr = (Short[]) obj;
            short[] sArr = new short[shArr.length];
            for (int i = 0; i < shArr.length; i++) {
                // A null element in the Short[] throws NullPointerException.
                sArr[i] = shArr[i].shortValue();
            }
            return ImageDataUtils.shortArrayToBytes(sArr, byteOrder);
        } else {
            throw new BinaryBaseException(StringDecoder.decode(318), obj);
        }
    }
}
