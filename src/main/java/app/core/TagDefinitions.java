/*
 * Declares seven tag descriptors for the default EXIF directory, with ids 330, 343, 344, 345, 346,
 * 351 and 32781. It exposes them as an unmodifiable list in declaration order. The descriptor
 * classes differ per tag, but all of them are used as TagInfo in the list.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.___8;

/**
 * Tag definitions and the list of them.
 */
public final class TagDefinitions {
    public static final TaggedField taggedField = new TaggedField(___8.___66(1567), 330, -1, ExifDirectory.DEFAULT_DIRECTORY, true);
    public static final BaseRequest baseRequest = new BaseRequest("ClipPath".intern(), 343, -1, ExifDirectory.DEFAULT_DIRECTORY);
    public static final TypedFieldDescriptor2 xClipPathUnits = new TypedFieldDescriptor2("XClipPathUnits".intern(), 344, ExifDirectory.DEFAULT_DIRECTORY);
    public static final TypedFieldDescriptor2 yClipPathUnits = new TypedFieldDescriptor2("YClipPathUnits".intern(), 345, ExifDirectory.DEFAULT_DIRECTORY);
    public static final TypedFieldDescriptor indexed = new TypedFieldDescriptor("Indexed".intern(), 346, ExifDirectory.DEFAULT_DIRECTORY);
    public static final TypedFieldDescriptor opiProxy = new TypedFieldDescriptor("OPIProxy".intern(), 351, ExifDirectory.DEFAULT_DIRECTORY);
    public static final GpsRefTag imageId = new GpsRefTag("ImageID".intern(), 32781, -1, ExifDirectory.DEFAULT_DIRECTORY);

    /**
     * Static fields initialise top to bottom, so this list must stay below the constants it
     * references; moving it above would store nulls. A new tag constant must also be added to this
     * array to appear in the list, and the list rejects add and remove at run time.
     */
    public static final List<TagInfo> tags = Collections.unmodifiableList(
            Arrays.asList(new TagInfo[]{taggedField, baseRequest, xClipPathUnits, yClipPathUnits, indexed, opiProxy, imageId}));
}
