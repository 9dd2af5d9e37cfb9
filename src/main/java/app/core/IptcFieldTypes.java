/*
 * Builds a read-only map, once at class load, from each FieldType's number to that constant.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The IPTC datasets by their number.
 */
public final class IptcFieldTypes {
    public static final Map<Integer, NamedTypedItem> TYPES_BY_NUMBER;

    static {
        Map<Integer, NamedTypedItem> map = new HashMap<>();
        for (FieldType type : FieldType.values()) {
            // If two constants shared a number, the later one in declaration order would replace
            // the earlier.
            map.put(type.type, type);
        }
        TYPES_BY_NUMBER = Collections.unmodifiableMap(map);
    }

    private IptcFieldTypes() {
    }
}
