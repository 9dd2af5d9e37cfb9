/*
 * Static helpers for binary data. They encode and decode shorts, ints, floats, doubles and int
 * pairs to and from byte arrays and input streams in a caller-chosen ByteOrder. They also read the
 * size, name, MIME type and content of a Uri through the Context's ContentResolver. The array
 * writers size the result from element width and call the matching single-value writer at each
 * step offset, and the readers mirror the writers' byte layouts. Stream readers throw IOException
 * with a caller-supplied message at end of stream, and the class keeps no state.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import app.nativebridge.StringDecoder;

public final class ImageDataUtils {

    /**
     * Lays out value through writeShort; for example 0x1234 gives {0x12, 0x34} in BIG_ENDIAN and
     * {0x34, 0x12} otherwise.
     */
    public static byte[] shortToBytes(short value, ByteOrder byteOrder) {
        byte[] result = new byte[2];
        writeShort(value, byteOrder, result, 0);
        return result;
    }

    /**
     * Uses the "_size" column of the first cursor row when the ContentResolver returns a cursor,
     * and otherwise treats the Uri path as a local file; a missing column throws instead of
     * returning -1.
     */
    public static int getFileSize(Uri uri, Context context) {
        int size = -1;
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (returnCursor != null) {
            try {
                int sizeIndex = returnCursor.getColumnIndex("_size");
                if (sizeIndex == -1) {
                    throw new IllegalStateException("File size not available for the Uri");
                }
                returnCursor.moveToFirst();
                size = returnCursor.getInt(sizeIndex);
            } finally {
                returnCursor.close();
            }
        } else {
            String path = uri.getPath();
            File f = new File(path);
            if (f.exists()) {
                size = (int) f.length();
            }
            // Still -1 here when the file does not exist, so a missing file throws rather than
            // returning -1.
            if (size < 0) {
                throw new IllegalStateException("Could not retrieve the file size");
            }
        }
        return size;
    }

    /**
     * Found the same way as getFileSize, from "_display_name" or else the file's name; only the
     * file branch rejects a null or empty name.
     */
    public static String getFileName(Uri uri, Context context) {
        String name = null;
        Cursor returnCursor = context.getContentResolver().query(uri, null, null, null, null);
        if (returnCursor != null) {
            try {
                int nameIndex = returnCursor.getColumnIndex("_display_name");
                if (nameIndex == -1) {
                    throw new IllegalStateException("Filename not available for the Uri");
                }
                returnCursor.moveToFirst();
                name = returnCursor.getString(nameIndex);
            } finally {
                returnCursor.close();
            }
        } else {
            String path = uri.getPath();
            File f = new File(path);
            if (f.exists()) {
                name = f.getName();
            }
            if (TextUtils.isEmpty(name)) {
                throw new IllegalStateException("Could not retrieve fhe filename");
            }
        }

        return name;
    }

    /**
     * Falls back to the file extension of the Uri path when the resolver knows no type; result
     * briefly holds that extension before it is mapped. May return null.
     */
    public static String getMimeType(Uri uri, Context context) {
        String result = context.getContentResolver().getType(uri);
        if (result == null && (result = MimeTypeMap.getFileExtensionFromUrl(uri.getPath())) != null) {
            result = MimeTypeMap.getSingleton().getMimeTypeFromExtension(result);
        }
        return result;
    }

    /**
     * True only when openInputStream succeeds and returns a non-null stream, which is closed at
     * once. Only IOException is caught, so other exceptions reach the caller.
     */
    public static boolean isReadable(Uri uri, Context context) {
        boolean readable = false;
        InputStream stream;
        try {
            stream = context.getContentResolver().openInputStream(uri);
        } catch (IOException ignored) {
            return false;
        }
        if (stream != null) {
            readable = true;
        }
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        return readable;
    }

    /**
     * Two bytes per element at off = 2 * index; {1, 2} in BIG_ENDIAN gives {0, 1, 0, 2}, and an
     * empty array gives an empty result.
     */
    public static byte[] shortArrayToBytes(short[] s, ByteOrder byteOrder) {
        byte[] result = new byte[2 * s.length];
        for (int arrayOffset = 0, off = 0; arrayOffset < s.length; arrayOffset++, off += 2) {
            writeShort(s[arrayOffset + 0], byteOrder, result, off);
        }
        return result;
    }

    /**
     * Masking with 0xFF stops sign extension, so the result is 0 to 65535. Bytes {0xFF, 0x01} give
     * 65281 in BIG_ENDIAN and 511 otherwise; any order but BIG_ENDIAN, null included, reads
     * little-endian.
     */
    public static int readUnsignedShort(byte[] bytes, int offset, ByteOrder out) {
        int ch1 = (int) bytes[offset + 0] & 0xFF;
        int ch2 = (int) bytes[offset + 1] & 0xFF;

        if (out == ByteOrder.BIG_ENDIAN) {
            return (ch1 << 8) | (ch2);
        } else {
            return (ch2 << 8) | (ch1);
        }
    }

    /**
     * Digests the string's bytes in the platform default charset with the algorithm StringDecoder
     * names, then returns uppercase hex, high nibble first, so byte 0xA7 becomes "A7". Throws if
     * that algorithm is unavailable.
     */
    public static String hashToHex(String value) throws Exception {

        MessageDigest md = MessageDigest.getInstance(StringDecoder.___66(333));
        md.update(value.getBytes());
        byte[] res = md.digest();

        // converting byte array to hexadecimal string
        StringBuilder sb = null;
        if (res != null) {
            sb = new StringBuilder(2 * res.length);
            for (byte re : res) {
                sb.append("0123456789ABCDEF".charAt((re & 0xF0) >> 4));
                sb.append("0123456789ABCDEF".charAt((re & 0x0F)));
            }
        }

        return sb == null ? null : sb.toString();
    }

    /**
     * Reads two ints from eight bytes in the layout writeIntPair produces; {0,0,0,1, 0,0,0,2} in
     * BIG_ENDIAN gives (1, 2). Needs offset + 7 inside the array.
     */
    public static IntPair readIntPair(byte[] bytes, final int offset, final ByteOrder out) {
        int a = bytes[offset + 0] & 0xFF;
        int b = bytes[offset + 1] & 0xFF;
        int c = bytes[offset + 2] & 0xFF;
        int d = bytes[offset + 3] & 0xFF;

        int e = bytes[offset + 4] & 0xFF;
        int f = bytes[offset + 5] & 0xFF;
        int g = bytes[offset + 6] & 0xFF;
        int h = bytes[offset + 7] & 0xFF;
        final int first;
        final int second;

        if (out == ByteOrder.BIG_ENDIAN) {
            first = ((a << 24) | (b << 16) | (c << 8) | (d));
            second = ((e << 24) | (f << 16) | (g << 8) | (h));
        } else {
            first = ((d << 24) | (c << 16) | (b << 8) | (a));
            second = ((h << 24) | (g << 16) | (f << 8) | (e));
        }

        return new IntPair(first, second);
    }

    /**
     * Reads the whole content into memory in 8192-byte chunks. The stream is closed in finally on
     * every path, and a failing close is ignored so it cannot replace the result or an earlier
     * error.
     */
    public static byte[] readUriBytes(Uri uri, Context context) throws IOException {
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                throw new IllegalStateException("Couldn't open input stream from intent data");
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream(8192);
            int numRead;
            byte[] buf = new byte[8192];
            while ((numRead = stream.read(buf)) > 0) {
                baos.write(buf, 0, numRead);
            }
            return baos.toByteArray();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Each read gives 0 to 255, or -1 at end of stream, and only -1 sets the sign bit, so a
     * negative OR means some read hit the end. Bytes 0x12 0x34 0x56 0x78 give 0x12345678 in
     * BIG_ENDIAN and 0x78563412 otherwise.
     */
    public static int readIntFromStream(String name, InputStream is, String ioname, ByteOrder byteOrder) throws IOException {
        int quadByte1 = is.read(), quadByte2 = is.read(), quadByte3 = is.read(), quadByte4 = is.read();
        if ((quadByte1 | quadByte2 | quadByte3 | quadByte4) < 0)
            throw new IOException(ioname);
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((quadByte1 << 24) | (quadByte2 << 16) | (quadByte3 << 8) | (quadByte4 << 0));
        } else {
            return ((quadByte1 << 0) | (quadByte2 << 8) | (quadByte3 << 16) | (quadByte4 << 24));
        }
    }

    /**
     * Array form of readIntFromStream and inverse of writeInt; reads offset to offset + 3.
     */
    public static int readIntFromBytes(byte[] bytes, int offset, ByteOrder byteOrder) {
        int singleByte1 = bytes[offset + 0] & 0xFF, singleByte2 = bytes[offset + 1] & 0xFF, singleByte3 = bytes[offset + 2] & 0xFF, singleByte4 = bytes[offset + 3] & 0xFF;
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((singleByte1 << 24) | (singleByte2 << 16) | (singleByte3 << 8) | (singleByte4));
        } else {
            return ((singleByte4 << 24) | (singleByte3 << 16) | (singleByte2 << 8) | (singleByte1));
        }
    }

    /**
     * Builds the raw IEEE 754 bits and converts them; {0x3F, 0x80, 0, 0} in BIG_ENDIAN gives 1.0f.
     */
    public static float readFloat(byte[] bytes, int offset, ByteOrder byteOrder) {
        int a = bytes[offset + 0] & 0xFF;
        int b = bytes[offset + 1] & 0xFF;
        int c = bytes[offset + 2] & 0xFF;
        int d = bytes[offset + 3] & 0xFF;
        final int bits;

        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            bits = ((a << 24) | (b << 16) | (c << 8) | (d << 0));
        } else {
            bits = ((d << 24) | (c << 16) | (b << 8) | (a << 0));
        }

        return Float.intBitsToFloat(bits);
    }

    /**
     * The byte casts keep the low eight bits of each shift; any order but BIG_ENDIAN puts the low
     * byte first.
     */
    public static void writeShort(short s, ByteOrder byteOrder, byte[] result, int offset) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result[offset + 0] = (byte) (s >> 8);
            result[offset + 1] = (byte) (s >> 0);
        } else {
            result[offset + 1] = (byte) (s >> 8);
            result[offset + 0] = (byte) (s >> 0);
        }
    }

    /**
     * A null or shorter bytes gives false, and an empty key matches any non-null array; sBytes
     * itself must not be null.
     */
    public static boolean startsWith(byte[] bytes, ByteArrayKey sBytes) {
        if (bytes == null || bytes.length < sBytes.bytes.length) {
            return false;
        }
        for (int i = 0; i < sBytes.bytes.length; i++) {
            if (bytes[i] != sBytes.bytes[i])
                return false;

        }
        return true;
    }

    public static byte[] intArrayToBytes(int[] integers, ByteOrder byteOrder) {
        byte[] result = new byte[4 * integers.length];
        for (int arrayOffset = 0, off = 0; arrayOffset < integers.length; arrayOffset++, off += 4) {
            writeInt(integers[arrayOffset + 0], byteOrder, result, off);
        }
        return result;
    }

    /**
     * The value 0 to 255 is cast to a signed byte, so 200 comes back as -56.
     */
    public static byte readByte(String name, InputStream is, String ioname) throws IOException {
        int singleByte = is.read();
        if (singleByte < 0)
            throw new IOException(ioname);
        return (byte) (singleByte & 0xFF);
    }

    /**
     * Consumes one byte per signature byte and stops at the first mismatch, leaving the bytes read
     * so far consumed.
     */
    public static void expectSignature(InputStream is, ByteArrayKey signatureBs, String error) throws AppException, IOException {
        for (int i = 0; i < signatureBs.bytes.length; i++) {
            int value = is.read();
            byte singleByte = (byte) (value & 0xFF);
            // Tested before the comparison because -1 masks to 0xFF and would match a 0xFF
            // signature byte.
            if (value < 0)
                throw new AppException("Unexpected EOF.");
            if (singleByte != signatureBs.bytes[i])
                throw new AppException(error);
        }
    }

    /**
     * BIG_ENDIAN puts the highest byte at offset, and any other order puts it at offset + 3.
     */
    public static void writeInt(int integer, ByteOrder byteOrder, byte[] result, int offset) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result[offset + 0] = (byte) (integer >> 24);
            result[offset + 1] = (byte) (integer >> 16);
            result[offset + 2] = (byte) (integer >> 8);
            result[offset + 3] = (byte) (integer >> 0);
        } else {
            result[offset + 3] = (byte) (integer >> 24);
            result[offset + 2] = (byte) (integer >> 16);
            result[offset + 1] = (byte) (integer >> 8);
            result[offset + 0] = (byte) (integer >> 0);
        }
    }

    /**
     * Loops because read may return fewer bytes than asked. Length 0 reads nothing, and end of
     * stream before length throws with the counts reached.
     */
    public static byte[] readFully(String name, InputStream is, int length, String errortext) throws IOException {
        byte[] bytes = new byte[length];
        int bytesRead;
        for (int readingOffset = 0; readingOffset < length; readingOffset += bytesRead) {
            bytesRead = is.read(bytes, readingOffset, length - readingOffset);
            if (bytesRead < 0)
                throw new IOException(errortext + " count: " + bytesRead + " read: " + readingOffset + " length: " + length);
        }
        return bytes;
    }

    public static byte[] floatArrayToBytes(float[] floats, ByteOrder byteOrder) {
        byte[] result = new byte[4 * floats.length];
        for (int arrayOffset = 0, off = 0; arrayOffset < floats.length; arrayOffset++, off += 4) {
            writeFloat(floats[arrayOffset + 0], byteOrder, result, off);
        }
        return result;
    }

    /**
     * floatToRawIntBits keeps NaN bit patterns unchanged. This test is on LITTLE_ENDIAN, so any
     * other order, null included, writes big-endian.
     */
    public static void writeFloat(float value, ByteOrder byteOrder, byte[] result, int offset) {
        final int valueAsInt;

        valueAsInt = Float.floatToRawIntBits(value);
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            result[offset + 0] = (byte) ((valueAsInt >> 0) & 0xFF);
            result[offset + 1] = (byte) ((valueAsInt >> 8) & 0xFF);
            result[offset + 2] = (byte) ((valueAsInt >> 16) & 0xFF);
            result[offset + 3] = (byte) ((valueAsInt >> 24) & 0xFF);
        } else {
            result[offset + 3] = (byte) ((valueAsInt >> 0) & 0xFF);
            result[offset + 2] = (byte) ((valueAsInt >> 8) & 0xFF);
            result[offset + 1] = (byte) ((valueAsInt >> 16) & 0xFF);
            result[offset + 0] = (byte) ((valueAsInt >> 24) & 0xFF);
        }
    }

    public static byte[] doubleArrayToBytes(double[] array, ByteOrder byteOrder) {
        byte[] result = new byte[8 * array.length];
        for (int arrayOffset = 0, off = 0; arrayOffset < array.length; arrayOffset++, off += 8) {
            writeDouble(array[arrayOffset + 0], byteOrder, result, off);
        }
        return result;
    }

    /**
     * Same scheme as writeFloat over 64 raw bits; 1.0 has bits 0x3FF0000000000000, so big-endian
     * output starts 0x3F, 0xF0 and then six zeros.
     */
    public static void writeDouble(double value, ByteOrder byteOrder, byte[] result, int offset) {
        final long valueAsLong;
        valueAsLong = Double.doubleToRawLongBits(value);
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            result[offset + 0] = (byte) ((valueAsLong >> 0) & 0xFF);
            result[offset + 1] = (byte) ((valueAsLong >> 8) & 0xFF);
            result[offset + 2] = (byte) ((valueAsLong >> 16) & 0xFF);
            result[offset + 3] = (byte) ((valueAsLong >> 24) & 0xFF);

            result[offset + 4] = (byte) ((valueAsLong >> 32) & 0xFF);
            result[offset + 5] = (byte) ((valueAsLong >> 40) & 0xFF);
            result[offset + 6] = (byte) ((valueAsLong >> 48) & 0xFF);
            result[offset + 7] = (byte) ((valueAsLong >> 56) & 0xFF);

        } else {
            result[offset + 7] = (byte) ((valueAsLong >> 0) & 0xFF);
            result[offset + 6] = (byte) ((valueAsLong >> 8) & 0xFF);
            result[offset + 5] = (byte) ((valueAsLong >> 16) & 0xFF);
            result[offset + 4] = (byte) ((valueAsLong >> 24) & 0xFF);

            result[offset + 3] = (byte) ((valueAsLong >> 32) & 0xFF);
            result[offset + 2] = (byte) ((valueAsLong >> 40) & 0xFF);
            result[offset + 1] = (byte) ((valueAsLong >> 48) & 0xFF);
            result[offset + 0] = (byte) ((valueAsLong >> 56) & 0xFF);

        }
    }

    public static void skipFully(InputStream is, long byteCount, String message) throws IOException {
        long count;
        // skip may move less than asked, so it repeats. A result below 1 counts as failure, since
        // skip gives 0 when it cannot advance. A byteCount of 0 skips nothing.
        for (long offset = 0L; byteCount != offset; offset += count) {
            count = is.skip(byteCount - offset);
            if (count < 1L)
                throw new IOException(message + " (" + count + ")");
        }
    }

    /**
     * max is a length, not an end index: offset 2 and max 3 copy bytes[2] through bytes[4]. A
     * range past the end makes System.arraycopy throw.
     */
    public static byte[] copyOfRange(byte[] bytes, final int offset, final int max) {
        byte[] result;
        int len = max;

        result = new byte[len];
        System.arraycopy(bytes, offset, result, 0, len);
        return result;
    }

    /**
     * A range that runs past either array gives false instead of throwing; length 0 gives true
     * while both offsets are at most their array lengths.
     */
    public static boolean regionMatches(byte[] bytes, final int toffset, byte[] bytes2, final int ooffset, final int length) {
        if (bytes.length < toffset + length)
            return false;
        if (bytes2.length < ooffset + length)
            return false;

        for (int i = 0; i < length; i++) {
            if (bytes[toffset + i] != bytes2[ooffset + i])
                return false;
        }

        return true;
    }

    public static byte[] intPairArrayToBytes(IntPair[] integers, ByteOrder byteOrder) {
        byte[] result = new byte[8 * integers.length];
        for (int arrayOffset = 0, off = 0; arrayOffset < integers.length; arrayOffset++, off += 8) {
            writeIntPair(integers[arrayOffset + 0], byteOrder, result, off);
        }
        return result;
    }

    /**
     * Inverse of readIntPair: each int is laid out like writeInt, first in offset to offset + 3
     * and second in offset + 4 to offset + 7.
     */
    public static void writeIntPair(IntPair value, ByteOrder byteOrder, byte[] result, int offset) {
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            result[offset + 0] = (byte) (value.first >> 24);
            result[offset + 1] = (byte) (value.first >> 16);
            result[offset + 2] = (byte) (value.first >> 8);
            result[offset + 3] = (byte) (value.first >> 0);

            result[offset + 4] = (byte) (value.second >> 24);
            result[offset + 5] = (byte) (value.second >> 16);
            result[offset + 6] = (byte) (value.second >> 8);
            result[offset + 7] = (byte) (value.second >> 0);
        } else {
            result[offset + 3] = (byte) (value.first >> 24);
            result[offset + 2] = (byte) (value.first >> 16);
            result[offset + 1] = (byte) (value.first >> 8);
            result[offset + 0] = (byte) (value.first >> 0);

            result[offset + 7] = (byte) (value.second >> 24);
            result[offset + 6] = (byte) (value.second >> 16);
            result[offset + 5] = (byte) (value.second >> 8);
            result[offset + 4] = (byte) (value.second >> 0);
        }
    }

    /**
     * Stream form of readUnsignedShort; end of stream throws IOException carrying ioname.
     */
    public static int readUnsignedShortFromStream(String name, InputStream is, String ioname, ByteOrder byteOrder) throws IOException {
        int byte1 = is.read(), byte2 = is.read();
        if ((byte1 | byte2) < 0)
            throw new IOException(ioname);
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((byte1 << 8) | (byte2));
        } else {
            return ((byte1) | (byte2 << 8));
        }
    }

    public static int readIntAtStart(byte[] bytes, ByteOrder byteOrder) {
        return ImageDataUtils.readIntFromBytes(bytes, 0, byteOrder);
    }

    public static int indexOfNul(byte[] bytes) {
        return ImageDataUtils.indexOfNulFrom(bytes, 0);
    }

    /**
     * Returns -1 when no zero byte occurs at or after index; an index at or past the end also
     * gives -1.
     */
    public static int indexOfNulFrom(byte[] bytes, int index) {
        while (index < bytes.length) {
            if (bytes[index] == (byte) 0x00)
                return index;
            index++;
        }
        return -1;
    }

    /**
     * Leaves is open, so the caller still owns and closes it.
     */
    public static byte[] readAll(InputStream is) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int numRead;
        byte[] buf = new byte[1024];
        while ((numRead = is.read(buf)) > 0) {
            baos.write(buf, 0, numRead);
        }
        return baos.toByteArray();
    }

    /**
     * Widened to long before shifting, because an int shift distance is taken modulo 32 and a <<
     * 56 on an int would land in the wrong bits.
     */
    public static double readDouble(byte[] bytes, int offset, ByteOrder byteOrder) {
        long a = bytes[offset + 0] & 0xFF;
        long b = bytes[offset + 1] & 0xFF;
        long c = bytes[offset + 2] & 0xFF;
        long d = bytes[offset + 3] & 0xFF;

        long e = bytes[offset + 4] & 0xFF;
        long f = bytes[offset + 5] & 0xFF;
        long g = bytes[offset + 6] & 0xFF;
        long h = bytes[offset + 7] & 0xFF;
        final long bits;

        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            bits = ((a << 56) | (b << 48) | (c << 40) | (d << 32) | (e << 24) | (f << 16) | (g << 8) | (h << 0));
        } else {
            bits = ((h << 56) | (g << 48) | (f << 40) | (e << 32) | (d << 24) | (c << 16) | (b << 8) | (a << 0));
        }

        return Double.longBitsToDouble(bits);
    }

    /**
     * Keeps the low eight bits of each char, with a in the highest byte: 'a', 'b', 'c', 'd' give
     * 0x61626364.
     */
    public static int packFourChars(char a, char b, char c, char d) {
        int bb = a & 0xFF;
        bb = bb << 8 | b & 0xFF;
        bb = bb << 8 | c & 0xFF;
        bb = bb << 8 | d & 0xFF;
        return bb;
    }

    /**
     * Always big-endian, whatever order other calls use.
     */
    public static void writeIntBigEndian(int value, byte[] bytes, int offset) {
        int k = offset;
        bytes[k++] = (byte) (value >>> 24);
        bytes[k++] = (byte) (value >>> 16);
        bytes[k++] = (byte) (value >>> 8);
        bytes[k++] = (byte) value;
    }

    /**
     * toInt, toUInt16, read4Bytes, read2Bytes and readBytes pass straight through to
     * readIntFromBytes, readUnsignedShort, readIntFromStream, readUnsignedShortFromStream and
     * readFully.
     */
    public static int toInt(byte[] bytes, int offset, ByteOrder byteOrder) {
        return readIntFromBytes(bytes, offset, byteOrder);
    }

    public static int toUInt16(byte[] bytes, int offset, ByteOrder byteOrder) {
        return readUnsignedShort(bytes, offset, byteOrder);
    }

    public static int read4Bytes(String name, InputStream is, String exception, ByteOrder byteOrder) throws IOException {
        return readIntFromStream(name, is, exception, byteOrder);
    }

    public static int read2Bytes(String name, InputStream is, String exception, ByteOrder byteOrder) throws IOException {
        return readUnsignedShortFromStream(name, is, exception, byteOrder);
    }

    public static byte[] readBytes(String name, InputStream is, int length, String exception) throws IOException {
        return readFully(name, is, length, exception);
    }
}
