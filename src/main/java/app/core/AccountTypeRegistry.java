/*
 * Holds one SimpleTagInfo with id 0x12c in the default ExifDirectory and exposes it as the only
 * entry of a read-only list.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.nativebridge.StringDecoder;

public final class AccountTypeRegistry {
    public static final SimpleTagInfo defaultType = new SimpleTagInfo(
            StringDecoder.decode(140), 0x12c, ExifDirectory.DEFAULT);
    public static final List<TagInfo> allTypes = Collections.unmodifiableList(Arrays
            .asList(new TagInfo[] { defaultType }));
}
