/*
 * Tag type that converts between a buffer of zero-separated UTF-8 strings and Java values.
 * parseStrings splits the bytes on zero bytes and returns a single String when there is one piece,
 * or a String array otherwise. encodeStrings turns a byte array, a String or a String array into
 * bytes, with each piece followed by a zero byte. Any other type raises BinaryBaseException.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;

import app.nativebridge.StringDecoder;

public class StringArrayTag extends BaseTag {
    public StringArrayTag(int tag, String name) {
        super(tag, name, 1);
    }

    @Override
    public Object parseStrings(ByteSource2 byteSource) {
        int i;
        byte[] bytes = byteSource.getBytes();
        // The count loop skips the last byte, so a trailing terminator does not add an extra empty
        // piece. For example, "ab\0cd\0" is 6 bytes; the first 5 contain one zero, which gives a
        // count of 2.
        int count = 1;
        for (i = 0; i < bytes.length - 1; i++) {
            if (bytes[i] == (byte) 0) {
                count++;
            }
        }
        Object[] strings = new String[count];
        // Slot 0 is pre-filled with a decoded default. An empty buffer therefore returns that
        // default.
        strings[0] = StringDecoder.decode(236);
        int start = 0;
        int index = 0;
        // Each zero byte closes the piece from start up to that byte. In the example, "ab" and
        // "cd" fill indexes 0 and 1.
        for (i = 0; i < bytes.length; i++) {
            if (bytes[i] == (byte) 0) {
                try {
                    strings[index] = new String(bytes, start, i - start, "UTF-8");
                    index++;
                } catch (UnsupportedEncodingException e) {
                }
                start = i + 1;
            }
        }
        // Bytes after the last zero, present only when the buffer has no final terminator, become
        // the last piece.
        if (start < bytes.length) {
            try {
                strings[index] = new String(bytes, start, bytes.length - start, "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
        }
        // A single piece is returned as a plain String rather than as a one-element array.
        if (count == 1) {
            return strings[0];
        }
        return strings;
    }

    @Override
    public byte[] encodeStrings(Object obj, ByteOrder byteOrder) throws BinaryBaseException {
        // A byte array is copied, and one zero terminator is appended after it.
        if (obj instanceof byte[]) {
            byte[] data = (byte[]) obj;
            byte[] result = new byte[(data.length + 1)];
            System.arraycopy(data, 0, result, 0, data.length);
            result[result.length - 1] = (byte) 0;
            return result;
        } else if (obj instanceof String) {
            byte[] encoded;
            try {
                encoded = ((String) obj).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException("Your Java doesn't support UTF-8", e);
            }
            byte[] result = new byte[(encoded.length + 1)];
            System.arraycopy(encoded, 0, result, 0, encoded.length);
            result[result.length - 1] = (byte) 0;
            return result;
        } else if (obj instanceof String[]) {
            // Uses two passes. The first sums each encoded length plus one for its terminator. The
            // second copies each piece and steps over one byte, which is already zero from array
            // allocation. For example, {"ab","c"} gives 5 bytes: a b 0 c 0.
            int i;
            byte[] encoded;
            String[] strings = (String[]) obj;
            int length = strings.length;
            int totalLength = 0;
            for (i = 0; i < length; i++) {
                try {
                    encoded = strings[i].getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalArgumentException("Your Java doesn't support UTF-8", e);
                }
                totalLength += encoded.length + 1;
            }
            byte[] result = new byte[totalLength];
            int offset = 0;
            length = strings.length;
            for (i = 0; i < length; i++) {
                try {
                    encoded = strings[i].getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalArgumentException("Your Java doesn't support UTF-8", e);
                }
                System.arraycopy(encoded, 0, result, offset, encoded.length);
                offset += encoded.length + 1;
            }
            return result;
        } else {
            throw new BinaryBaseException("Unknown data type: " + obj);
        }
    }
}
