/*
 * Tag type whose values are pairs of ints, 8 bytes each, in the source's byte order. readValue
 * returns a single IntPair when count is 1 and an array otherwise. writeValue accepts an IntPair,
 * an IntPair[], a Number, a Number[] or a double[], converting numbers through IntPair.fromDouble.
 * Any other value throws BinaryBaseException.
 */
package app.core;

import java.nio.ByteOrder;

import app.nativebridge.StringDecoder;

public class RationalArrayField extends BaseTag
{
  public RationalArrayField(int tag, String name)
  {
    super(tag, name, 8);
  }
  
  public Object readValue(ByteSource2 source)
  {
    byte[] bytes = source.getBytes();
    if (source.count == 1L) {
      return ImageDataUtils.readIntPair(bytes, 0, source.byteOrder);
    }
    ByteOrder byteOrder = source.byteOrder;
    // The element count comes from the byte length, not from source.count. Example: 24 bytes give
    // 3 pairs read at offsets 0, 8 and 16, and any trailing bytes short of 8 are ignored.
    IntPair[] pairs = new IntPair[bytes.length / 8];
    int i = 0;
    while (i < pairs.length)
    {
      pairs[i] = ImageDataUtils.readIntPair(bytes, i * 8 + 0, byteOrder);
      i += 1;
    }
    return pairs;
  }
  
  public byte[] writeValue(Object value, ByteOrder byteOrder)
    throws BinaryBaseException
  {
	  if ((value instanceof IntPair))
		{
			IntPair intPair = (IntPair) value;
			final byte[] array = new byte[8];
			ImageDataUtils.writeIntPair(intPair, byteOrder, array, 0);
			return array;
		}
		if ((value instanceof IntPair[])) {
			return ImageDataUtils.intPairArrayToBytes((IntPair[])value, byteOrder);
		}
		// A single Number is converted to one pair and written as exactly 8 bytes, like a single
		// IntPair.
		if ((value instanceof Number)) {
			final IntPair fromDouble = IntPair.fromDouble(((Number)value).doubleValue());
			final byte[] bytes = new byte[8];
			ImageDataUtils.writeIntPair(fromDouble, byteOrder, bytes, 0);
			return bytes;
		}
	  if ((value instanceof Number[]))
    {
      Number[] numbers = (Number[])value;
      IntPair[] pairs = new IntPair[numbers.length];
      int i = 0;
      while (i < numbers.length)
      {
        pairs[i] = IntPair.fromDouble(numbers[i].doubleValue());
        i += 1;
      }
      return ImageDataUtils.intPairArrayToBytes(pairs, byteOrder);
    }
	  if ((value instanceof double[]))
    {
      double[] doubles = (double[])value;
      IntPair[] pairs = new IntPair[doubles.length];
      int i = 0;
      while (i < doubles.length)
      {
        pairs[i] = IntPair.fromDouble(doubles[i]);
        i += 1;
      }
      return ImageDataUtils.intPairArrayToBytes(pairs, byteOrder);
    }
    throw new BinaryBaseException(StringDecoder.decode(773), value);
  }
}
