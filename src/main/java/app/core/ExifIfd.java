/*
 * Holds one parsed image directory (IFD) as an unmodifiable list of entries together with the
 * offset of the next directory. The directory's own offset and encoded size are passed to
 * OrderedEntry. findEntry looks up an entry by tag id, and getRequiredInt builds on it to read one
 * integer after checking presence, format and count. buildOffsetRanges pairs two parallel int
 * entries into OffsetRange records, and getDirectoryName turns the numeric directory type into a
 * display name.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

/**
 * A parsed IFD directory
 */
public class ExifIfd extends OrderedEntry {
    public DataBlockSpec subImageInfo;
    public ByteRecord thumbnail;

    public final List<ByteSource2> entries;
    public final long nextOffset;
    public final int directoryType;

    public ExifIfd(int directoryType, List<ByteSource2> entries, long offset, long nextOffset) {
        // Example: 3 entries give 2 + 36 + 4 = 42 bytes.
        super(offset, 2 + 12 * entries.size() + 4);  // IFD header + entries + next pointer
        this.directoryType = directoryType;
        // unmodifiableList returns a read-only view, so later changes made through the caller's
        // own list reference still show here.
        this.entries = Collections.unmodifiableList(entries);
        this.nextOffset = nextOffset;
    }

    /**
     * The scan is linear and returns the first entry with a matching tagId, or null when none
     * match.
     */
    public ByteSource2 findEntry(TagInfo expectedTag) throws AppException {
        if (entries != null) {
            for (ByteSource2 entry : entries) {
                if (entry.tagId == expectedTag.tagId) {
                    return entry;
                }
            }
        }

        return null;
    }

    public int getRequiredInt(TypedFieldDescriptor2 info) throws AppException {
        ByteSource2 entry = findEntry(info);
        if (null == entry) {
            throw new AppException("Required field \"" + info.tagName + "\" is missing");
        }

        // Checks run in order: a missing entry, then a format outside info.formats, then a count
        // other than 1. Each failure throws an AppException that names the tag.
        if (!info.formats.contains(entry.format)) {
            throw new AppException("Required field \"" + info.tagName + "\" has incorrect type " + entry.format.name);
        }

        if (entry.count != 1) {
            throw new AppException("Field \"" + info.tagName + "\" has wrong count " + entry.count);
        }

        // The integer is read from the start of the entry's bytes in the entry's own byte order.
        return ImageDataUtils.readIntAtStart(entry.getBytes(), entry.byteOrder);
    }

    public final List<OffsetRange> buildOffsetRanges(ByteSource2 offsetEntry, ByteSource2 byteCountEntry)
            throws AppException
    {
        int[] offsets = offsetEntry.getIntArray();
        int[] byteCounts = byteCountEntry.getIntArray();
        // Element i of each array forms one range; for example, offsets {100, 200} and counts {50,
        // 60} give ranges (100, 50) and (200, 60).
        if (offsets.length != byteCounts.length) {
            throw new AppException("offsets.length("+offsets.length+") != byteCounts.length(" + byteCounts.length + ")");
        }

        ArrayList<OffsetRange> list = new ArrayList<OffsetRange>();
        for (int i = 0; i < offsets.length; i++) {
            list.add(new OffsetRange(offsets[i], byteCounts[i]));
        }

        return list;
    }

    /**
     * Types 0, 1 and 2 and -1 to -4 have fixed names; any other value falls back to the decoded
     * string at index 2207.
     */
    public static String getDirectoryName(int type) {
        switch (type) {
            case 1:
                return "Sub";
            case 2:
                return "Thumbnail";
            case -1:
                return "Unknown";
            case -2:
                return "Exif";
            case -3:
                return "Gps";
            case -4:
                return "Interoperability";
            case 0:
                return "Root";
        }
        return StringDecoder.___66(2207);
    }

    /**
     * An offset together with its byte count.
     */
    public static final class OffsetRange extends OrderedEntry {
        public OffsetRange(long offset, int length) {
            super(offset, length);
        }
    }
}
