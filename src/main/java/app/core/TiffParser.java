/*
 * Parses raw TIFF bytes into directories (IFDs). It checks the byte-order mark and the version 42
 * header, then follows the chain of directories from the header offset. After that it follows the
 * pointer tags to the EXIF and GPS directories of the first directory, and from the EXIF directory
 * to the interoperability directory. A shared set of visited offsets ends any loop. In strict mode
 * malformed data throws AppException; otherwise the message is added to the comment list and the
 * directory or entry is skipped.
 */
package app.core;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the directories (IFDs) of TIFF data: the chain from the header, and the EXIF, GPS and
 * interoperability directories the root points to.
 */
public class TiffParser {
    public static final int EXIF_OFFSET_TAG = 0x8769;
    public static final int GPS_OFFSET_TAG = 0x8825;
    public static final int INTEROP_OFFSET_TAG = 0xA005;

    /**
     * Controls whether structural errors and unknown field types throw, or are recorded in the
     * comment list and skipped.
     */
    public final boolean strict;

    public TiffParser(boolean strict) {
        this.strict = strict;
    }

    public TiffContents readContents(ByteArraySource source, Map<String, Object> params, CommentList comments)
            throws AppException, IOException {
        byte[] data = source.bytes;
        // The header needs 8 bytes: 2 for the byte order, 2 for the version and 4 for the first
        // directory offset.
        if (data.length < 8) {
            throw new AppException("Not a TIFF: " + data.length + " bytes");
        }
        ByteOrder byteOrder;
        if (data[0] == 'I' && data[1] == 'I') {
            byteOrder = ByteOrder.LITTLE_ENDIAN;
        } else if (data[0] == 'M' && data[1] == 'M') {
            byteOrder = ByteOrder.BIG_ENDIAN;
        } else {
            throw new AppException("Invalid TIFF byte order " + (data[0] & 0xFF) + ", " + (data[1] & 0xFF));
        }
        // 42 is the fixed TIFF version number, read in the byte order just found.
        int version = ImageDataUtils.readUnsignedShort(data, 2, byteOrder);
        if (version != 42) {
            throw new AppException("Unknown TIFF version: " + version);
        }
        List<ExifIfd> directories = new ArrayList<>();
        // Holds the offsets already read, shared by the chain and the subdirectories, so no
        // directory is parsed twice.
        Set<Long> visited = new HashSet<>();
        // Masking keeps a 32-bit offset at or above 2^31 positive instead of negative.
        long offset = ImageDataUtils.readIntFromBytes(data, 4, byteOrder) & 0xFFFFFFFFL;
        // Chained directories are numbered 0, 1, 2 in order. The subdirectories get fixed types:
        // -2 for EXIF, -3 for GPS and -4 for interoperability.
        int directoryType = 0;
        while (offset != 0) {
            ExifIfd directory = readDirectory(data, offset, directoryType, byteOrder, visited, comments);
            // A revisited or, in lenient mode, broken directory ends the chain; the directories
            // already read are kept.
            if (directory == null) {
                break;
            }
            directories.add(directory);
            offset = directory.nextOffset;
            directoryType++;
        }
        if (!directories.isEmpty()) {
            ExifIfd root = directories.get(0);
            readSubDirectory(data, root, EXIF_OFFSET_TAG, -2, byteOrder, visited, directories, comments);
            readSubDirectory(data, root, GPS_OFFSET_TAG, -3, byteOrder, visited, directories, comments);
            // If no EXIF directory was found, the interoperability pointer is looked for in the
            // last directory in the list. The loop otherwise picks the last directory of type -2.
            ExifIfd exif = directories.get(directories.size() - 1);
            for (ExifIfd directory : new ArrayList<>(directories)) {
                if (directory.directoryType == -2) {
                    exif = directory;
                }
            }
            readSubDirectory(data, exif, INTEROP_OFFSET_TAG, -4, byteOrder, visited, directories, comments);
        }
        return new TiffContents(byteOrder, directories);
    }

    private void readSubDirectory(byte[] data, ExifIfd parent, int pointerTag, int directoryType, ByteOrder byteOrder,
                                  Set<Long> visited, List<ExifIfd> directories, CommentList comments)
            throws AppException {
        for (ByteSource2 entry : parent.entries) {
            // Only the first entry with the pointer tag is followed, and it must hold at least 4
            // bytes to form an offset.
            if (entry.tagId == pointerTag && entry.bytes.length >= 4) {
                long offset = ImageDataUtils.readIntAtStart(entry.bytes, byteOrder) & 0xFFFFFFFFL;
                ExifIfd directory = readDirectory(data, offset, directoryType, byteOrder, visited, comments);
                if (directory != null) {
                    directories.add(directory);
                }
                return;
            }
        }
    }

    private ExifIfd readDirectory(byte[] data, long offset, int directoryType, ByteOrder byteOrder, Set<Long> visited,
                                  CommentList comments) throws AppException {
        // add returns false for an offset already seen, which breaks cycles and repeated pointers.
        if (!visited.add(offset)) {
            return null;
        }
        if (offset + 2 > data.length) {
            return fail("Directory offset " + offset + " is past the end of the data", comments);
        }
        int entryCount = ImageDataUtils.readUnsignedShort(data, (int) offset, byteOrder);
        // Each entry takes 12 bytes after the 2-byte count. Example: offset 8 with 10 entries
        // gives end = 8 + 2 + 120 = 130, and the next-directory offset is read from bytes 130 to
        // 133.
        long end = offset + 2 + 12L * entryCount;
        if (end > data.length) {
            return fail("Directory at " + offset + " with " + entryCount + " entries is past the end of the data", comments);
        }
        List<ByteSource2> entries = new ArrayList<>();
        for (int i = 0; i < entryCount; i++) {
            // The int casts cannot overflow here, because end was checked against the array
            // length.
            int pos = (int) offset + 2 + 12 * i;
            int tagId = ImageDataUtils.readUnsignedShort(data, pos, byteOrder);
            int type = ImageDataUtils.readUnsignedShort(data, pos + 2, byteOrder);
            // The value count is read as unsigned, like the offsets.
            long count = ImageDataUtils.readIntFromBytes(data, pos + 4, byteOrder) & 0xFFFFFFFFL;
            BaseTag fieldType = BaseTag.forType(type);
            if (fieldType == null) {
                if (strict) {
                    throw new AppException("Field type " + type + " of tag " + tagId + " is not known");
                }
                // In lenient mode an entry of unknown type is dropped, and its index is not
                // reused.
                continue;
            }
            long length = count * fieldType.elementSize;
            // A value of 4 bytes or fewer is stored inline in the entry's last 4 bytes; a longer
            // value is stored at the offset held there. With 2-byte elements, a count of 2 is
            // inline, while a count of 3 (6 bytes) is not.
            long valueOffset = length <= 4 ? pos + 8 : ImageDataUtils.readIntFromBytes(data, pos + 8, byteOrder) & 0xFFFFFFFFL;
            if (valueOffset + length > data.length) {
                // In lenient mode fail returns null and the entry is skipped; in strict mode it
                // throws.
                if (fail("Value of tag " + tagId + " is past the end of the data", comments) == null) {
                    continue;
                }
            }
            byte[] bytes = ImageDataUtils.copyOfRange(data, (int) valueOffset, (int) length);
            entries.add(new ByteSource2(tagId, directoryType, TagRegistry.find(tagId, directoryType), fieldType,
                    count, valueOffset, bytes, byteOrder, i));
        }
        // When the 4-byte next pointer would run past the data, 0 is used, which ends the chain.
        long nextOffset = end + 4 <= data.length ? ImageDataUtils.readIntFromBytes(data, (int) end, byteOrder) & 0xFFFFFFFFL : 0;
        return new ExifIfd(directoryType, entries, offset, nextOffset);
    }

    /**
     * When not throwing it always returns null, so callers can return its result as a missing
     * directory.
     */
    private ExifIfd fail(String message, CommentList comments) throws AppException {
        if (strict) {
            throw new AppException(message);
        }
        if (comments != null) {
            comments.comments.add(message);
        }
        return null;
    }
}
