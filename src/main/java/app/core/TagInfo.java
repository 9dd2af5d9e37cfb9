/*
 * Describes one metadata tag by its numeric id, name, directory, allowed formats and optional
 * flag. parse hands decoding to the reader's field type, and toBytes hands encoding to the format
 * it is given. The four shorter constructors chain into the six-argument one, wrapping a single
 * format in a list or defaulting isOptional to false.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public class TagInfo {
    public final List<BaseTag> formats;
    public final boolean isOptional;
    public final int tagId;
    public final String tagName;
    public final ExifDirectory tagDirectory;

    public TagInfo(String tagName, int tagId, BaseTag format, int byteCount, ExifDirectory directory) {
        this(tagName, tagId, Arrays.asList(new BaseTag[]{format}), byteCount, directory);
    }

    public TagInfo(String tagName, int tagId, BaseTag format, int byteCount, ExifDirectory directory, boolean isOptional) {
        this(tagName, tagId, Arrays.asList(new BaseTag[]{format}), byteCount, directory, isOptional);
    }

    public TagInfo(String tagName, int tagId, List<BaseTag> formats, int byteCount, ExifDirectory directory) {
        this(tagName, tagId, formats, byteCount, directory, false);
    }

    public TagInfo(String tagName, int tagId, List<BaseTag> formats, int byteCount, ExifDirectory directory, boolean isOptional) {
        // The list is copied before it is wrapped, so later edits to the caller's list do not
        // reach this tag, and the stored list cannot be changed.
        this.formats = Collections.unmodifiableList(new ArrayList<>(formats));
        this.tagDirectory = directory;
        this.tagId = tagId;
        this.tagName = tagName;
        this.isOptional = isOptional;
    }

    public Object parse(ByteSource2 reader) throws TagReadException {
        // The value type comes from the field type carried by the reader, not from this tag's
        // formats.
        return reader.fieldType.getValue(reader);
    }

    public byte[] toBytes(BaseTag format, Object value, ByteOrder byteOrder) throws BinaryBaseException {
        return format.encode(value, byteOrder);
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        // The output is the decimal id, a separator from StringDecoder, the hex id, and then the
        // name placed between ": " and "): ".
        sb.append(this.tagId);
        sb.append(StringDecoder.decode(851));
        sb.append(Integer.toHexString(this.tagId));
        sb.append(": ");
        sb.append(this.tagName);
        sb.append("): ");
        return sb.toString();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: id 40961 named ColorSpace gives "[TagInfo. tag: 40961 (0xa001, name:
        // ColorSpace]"; toHexString writes lowercase digits.
        sb.append("[TagInfo. tag: ");
        sb.append(this.tagId);
        sb.append(" (0x");
        sb.append(Integer.toHexString(this.tagId));
        sb.append(", name: ");
        sb.append(this.tagName);
        sb.append("]");
        return sb.toString();
    }
}
