/*
 * Publishes one GpsRefTag descriptor, id 50784 with -1 as its third argument in the GENERIC
 * directory, plus an unmodifiable one-element list that holds it.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class ChartTagConstants {
    public static final GpsRefTag tagDescriptor = new GpsRefTag(StringDecoder.decode(939), 50784, -1, ExifDirectory.GENERIC);
    public static final List<TagInfo> tagDescriptors = Collections.unmodifiableList(Arrays.asList(new TagInfo[]{tagDescriptor}));
}
