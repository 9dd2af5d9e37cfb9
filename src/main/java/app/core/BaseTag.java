/*
 * Describes a TIFF/EXIF field type and, in this base form, decodes and encodes single-byte data.
 * Static instances cover the known types, some under several alias names, and ALL drives lookup by
 * type number. Reading and writing each pass through a chain of methods that ends in parseStrings
 * and encodeStrings, so a subclass can override any step. The base steps treat the data as raw
 * bytes.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Field type of a TIFF/EXIF entry: its type number, name and the size of one element.
 */
public class BaseTag {
    public static final BaseTag BYTE = new BaseTag(1, "Byte", 1);
    public static final StringArrayTag STRING = new StringArrayTag(2, "ASCII");
    public static final ShortTagHandler SHORT = new ShortTagHandler(3, "Short");
    public static final IntArrayTagType INT_TYPE = new IntArrayTagType(4, "Long");
    public static final RationalArrayField DEFAULT_TYPE = new RationalArrayField(5, "Rational");
    public static final BaseTag UNDEFINED = new BaseTag(7, "Undefined", 1);

    /**
     * Each alias points at the same instance as its primary constant, so identity comparisons
     * against either name match.
     */
    public static final BaseTag INTEGER = INT_TYPE;
    public static final BaseTag DATA_TYPE = SHORT;
    public static final BaseTag SIZED = UNDEFINED;
    public static final BaseTag WIDE_TEXT = BYTE;
    public static final BaseTag MASKED_TEXT = STRING;
    public static final BaseTag ENTRY_TYPE = SHORT;
    public static final BaseTag ITEM_TYPE = BYTE;
    public static final BaseTag MONTHLY = SHORT;
    public static final BaseTag QUARTERLY = INT_TYPE;

    /**
     * forType walks ALL in this order. The type numbers 1, 2, 3, 4, 5 and 7 are distinct, so at
     * most one entry can match.
     */
    public static final List<BaseTag> ALL = Collections.unmodifiableList(Arrays.<BaseTag>asList(
            BYTE, STRING, SHORT, INT_TYPE, DEFAULT_TYPE, UNDEFINED));
    public static final List<BaseTag> DEFAULT = ALL;
    public static final List<BaseTag> standardType = Collections.unmodifiableList(Arrays.<BaseTag>asList(SHORT, INT_TYPE));
    public static final List<BaseTag> TAGGED_FIELD_TYPE = standardType;

    public final int type;
    /**
     * code holds the same value as type, and size the same value as elementSize.
     */
    public final int code;
    public final String name;
    public final int elementSize;
    public final int size;

    public BaseTag(int type, String name, int elementSize) {
        this.type = type;
        this.code = type;
        this.name = name;
        this.elementSize = elementSize;
        this.size = elementSize;
    }

    /**
     * A linear search over ALL; a number that is not listed, such as 6, returns null.
     */
    public static BaseTag forType(int type) {
        for (BaseTag tag : ALL) {
            if (tag.type == type) {
                return tag;
            }
        }
        return null;
    }

    public Object getValue(ByteSource2 source) {
        return readValue(source);
    }

    public Object readValue(ByteSource2 source) {
        return decodeValue(source);
    }

    public Object decodeValue(ByteSource2 source) {
        return parseStrings(source);
    }

    public Object parseStrings(ByteSource2 source) {
        byte[] bytes = source.getBytes();
        // A count of 1 yields the first byte as a Byte, and any other count yields the byte array
        // as returned by the source.
        return source.count == 1 ? Byte.valueOf(bytes[0]) : bytes;
    }

    public byte[] encode(Object value, ByteOrder byteOrder) throws BinaryBaseException {
        return writeValue(value, byteOrder);
    }

    public byte[] writeValue(Object value, ByteOrder byteOrder) throws BinaryBaseException {
        return encodeValue(value, byteOrder);
    }

    public byte[] encodeValue(Object value, ByteOrder byteOrder) throws BinaryBaseException {
        return encodeStrings(value, byteOrder);
    }

    /**
     * Accepts exactly the two forms that parseStrings produces, Byte or byte[]. The byte order is
     * ignored because single bytes need no ordering, and the array is returned as is. Anything
     * else, null included, throws.
     */
    public byte[] encodeStrings(Object value, ByteOrder byteOrder) throws BinaryBaseException {
        if (value instanceof Byte) {
            return new byte[]{((Byte) value).byteValue()};
        }
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        throw new BinaryBaseException("Invalid data", value);
    }
}
