/*
 * Static descriptors for four EXIF tags: IDs 4096, 4097 and 4098 in the interop directory and
 * 40961 in the EXIF directory. allTags collects them into a read-only list in that order.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class ExifTags {
    public static final GpsRefTag relatedImageWidthTag = new GpsRefTag(StringDecoder.decode(1981), 4096, -1, ExifDirectory.EXIF_DIRECTORY_INTEROP_IFD);
    public static final TaskRequest relatedImageWidthInfo = new TaskRequest("RelatedImageWidth", 4097, 1, ExifDirectory.EXIF_DIRECTORY_INTEROP_IFD);
    public static final TaskRequest relatedImageLengthInfo = new TaskRequest("RelatedImageLength", 4098, 1, ExifDirectory.EXIF_DIRECTORY_INTEROP_IFD);
    public static final TypedFieldDescriptor colorSpaceTag = new TypedFieldDescriptor("ColorSpace", 40961, ExifDirectory.EXIF_DIRECTORY_EXIF_IFD);
    /**
     * Static fields initialize from top to bottom, so this list must stay after the four tags it
     * holds or it would capture nulls.
     */
    public static final List<TagInfo> allTags = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{relatedImageWidthTag, relatedImageWidthInfo, relatedImageLengthInfo, colorSpaceTag}));
}
