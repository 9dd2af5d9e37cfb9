/*
 * Holds two GpsRefTag definitions, ids 42112 and 42113, both with count -1 in
 * ExifDirectory.DEFAULT. They are built once in the static initializer and exposed together as a
 * read-only list.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class GdalTags {

    public static final GpsRefTag tag42112;
    public static final GpsRefTag noDataTag;
    public static final List<TagInfo> tags;

    static {
        tag42112 = new GpsRefTag(
                StringDecoder.getString( 809 ), 42112, -1, ExifDirectory.DEFAULT );
        noDataTag = new GpsRefTag(
                "GDALNoData", 42113, -1, ExifDirectory.DEFAULT );

        List<TagInfo> allTags = Arrays.asList(tag42112, noDataTag);

        // The wrapper rejects add, remove and set.
        tags = Collections.unmodifiableList( allTags );
    }
}
