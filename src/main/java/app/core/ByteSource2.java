/*
 * Holds one directory entry and gives its value in several forms. getParsedValue hands the entry
 * to its TagInfo's parse, and getValue turns a parse failure into an AppException. getIntArray
 * asks the field type for the value and widens shorts as unsigned numbers. getValueDescription
 * always renders the value, or the failure, as text. Four accessors return the same held byte
 * array.
 */
package app.core;

import java.nio.ByteOrder;

/**
 * One entry of a TIFF/EXIF directory: tag, field type, count and the value's bytes.
 */
public class ByteSource2 {
    public final int tagId;
    public final int directoryType;
    public final TagInfo tagInfo;
    public final BaseTag fieldType;
    public final BaseTag format;
    public final long count;
    public final long offset;
    public final byte[] bytes;
    public final ByteOrder byteOrder;
    public final int position;

    public ByteSource2(int tagId, int directoryType, TagInfo tagInfo, BaseTag fieldType, long count, long offset,
                       byte[] bytes, ByteOrder byteOrder, int position) {
        this.tagId = tagId;
        this.directoryType = directoryType;
        this.tagInfo = tagInfo;
        this.fieldType = fieldType;
        // format refers to the same object as fieldType.
        this.format = fieldType;
        this.count = count;
        this.offset = offset;
        this.bytes = bytes;
        this.byteOrder = byteOrder;
        this.position = position;
    }

    /**
     * The field's value decoded by its type; a value that can't be decoded is a read error.
     */
    public Object getValue() throws AppException {
        try {
            return getParsedValue();
        } catch (TagReadException e) {
            throw new AppException(e.getMessage(), e);
        }
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] getByteArray() {
        return getBytes();
    }

    public byte[] getValueBytes() {
        return getBytes();
    }

    public byte[] data() {
        return getBytes();
    }

    public Object getParsedValue() throws TagReadException {
        return tagInfo.parse(this);
    }

    public int[] getIntArray() throws AppException {
        Object value = fieldType.getValue(this);
        // Shorts are masked with 0xFFFF so they read as unsigned: a stored -1 comes back as 65535.
        // The Short case must come before the general Number case, which would keep the sign.
        if (value instanceof Short) {
            return new int[]{((Short) value) & 0xFFFF};
        }
        if (value instanceof Number) {
            return new int[]{((Number) value).intValue()};
        }
        if (value instanceof int[]) {
            return (int[]) value;
        }
        if (value instanceof short[]) {
            short[] shorts = (short[]) value;
            int[] result = new int[shorts.length];
            for (int i = 0; i < shorts.length; i++) {
                result[i] = shorts[i] & 0xFFFF;
            }
            return result;
        }
        // Any other value, such as a String or a double[], cannot be given as ints and raises an
        // error naming the tag.
        throw new AppException("Can't format value of " + tagInfo.tagName + " as int array");
    }

    public String getValueDescription() {
        try {
            Object value = getParsedValue();
            // Arrays go through Arrays.toString, which gives "[1, 2]"; String.valueOf on an array
            // would give only its type and hash.
            if (value instanceof Object[]) {
                return java.util.Arrays.toString((Object[]) value);
            }
            if (value instanceof int[]) {
                return java.util.Arrays.toString((int[]) value);
            }
            if (value instanceof short[]) {
                return java.util.Arrays.toString((short[]) value);
            }
            if (value instanceof byte[]) {
                return java.util.Arrays.toString((byte[]) value);
            }
            return String.valueOf(value);
        } catch (TagReadException e) {
            // A parse failure is returned as text rather than thrown, so a description is always
            // available.
            return "Invalid value: " + e.getMessage();
        }
    }

    /**
     * The place of an out-of-line value in the file.
     */
    public final class OffsetRange extends OrderedEntry {
        public OffsetRange(int offset, int length) {
            super(offset, length);
        }
    }
}
