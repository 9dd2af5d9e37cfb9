/*
 * Converts tag values made of four-byte integers between raw bytes in the given byte order and an
 * Integer, an int array or an Integer array, rejecting any other value type.
 */
package app.core;

import java.nio.ByteOrder;

import app.nativebridge.ResourceStrings;

public class IntArrayTagType extends BaseTag {
	public IntArrayTagType(int type, String name) {
		super(type, name, 4);
	}

	@Override
	public Object readValue(ByteSource2 data) {
		byte[] bytes = data.getByteArray();

		// A count of one yields a single boxed int; otherwise every full four bytes become one
		// entry, so ten bytes give two ints and the last two bytes are ignored.
		if (data.count == 1L) {
			return ImageDataUtils.readIntAtStart(bytes, data.byteOrder);
		}

		int[] array = new int[bytes.length / 4];
		for (int i = 0; i < array.length; i++) {
			array[i] = ImageDataUtils.readIntFromBytes(bytes, i * 4 + 0, data.byteOrder);
		}

		return array;
	}

	@Override
	public byte[] writeValue(Object value, ByteOrder byteOrder) throws BinaryBaseException {
		// writing an int to a byte buffer
		if (value instanceof Integer) {
			int v = ((Integer) value).intValue();
			byte[] bytes = new byte[4];
			ImageDataUtils.writeInt(v, byteOrder, bytes, 0);
			return bytes;
		}
		if (value instanceof int[]) {
			int[] array = (int[]) value;
			return ImageDataUtils.intArrayToBytes(array, byteOrder);
		}

		if (value instanceof Integer[]) {
			Integer[] names = (Integer[]) value;
			int[] array = new int[names.length];
			for (int i = 0; i < array.length; i++) {
				array[i] = names[i].intValue();
			}
			return ImageDataUtils.intArrayToBytes(array, byteOrder);
		}

		throw new BinaryBaseException(
				ResourceStrings.getString(2208), value);
	}
}
