/*
 * Base for entries keyed by a long with an int kind, sortable by key through BY_KEY. SimpleEntry
 * adds nothing further, and BytesEntry adds a byte payload.
 */
package app.core;

import java.util.Comparator;

public abstract class OrderedEntry {

    public static final Comparator<OrderedEntry> BY_KEY = new Comparator<OrderedEntry>() {
        @Override
        public int compare(OrderedEntry orderedEntry, OrderedEntry other) {
            // Compares with < and > instead of subtracting, so keys far apart, such as
            // Long.MIN_VALUE and 1, cannot overflow. Equal keys give 0.
            if (orderedEntry.key < other.key) {
                return -1;
            }
            return orderedEntry.key > other.key ? 1 : 0;
        }
    };

    public final long key;
    public final int kind;

    public OrderedEntry(long key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    public static final class SimpleEntry extends OrderedEntry {
        public SimpleEntry(long key, int kind) {
            super(key, kind);
        }
    }

    public static abstract class BytesEntry extends OrderedEntry {
        public final byte[] data;

        public BytesEntry(long key, int kind, byte[] data) {
            super(key, kind);
            this.data = data;
        }

        public byte[] getData() {
            // Returns the stored array itself, so any change a caller makes shows in the entry.
            return this.data;
        }
    }
}
