/*
 * Fills previously collected length fields once their payloads are known. Each Binding pairs one
 * target entry with a RequestBody whose length it receives. Each ChallengeSet gathers several
 * bodies whose lengths go into one integer array. flush encodes every length with BaseTag.INTEGER
 * in the given byte order and stores the bytes in the matching target.
 */
package app.core;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ByteWriter {

    public final List<Binding> fieldWrites = new ArrayList<>();
    public final List<ChallengeSet> arrayWrites = new ArrayList<>();
    public final ByteOrder byteOrder;

    public ByteWriter(ByteOrder byteOrder, ValueTable props, Map<Integer, ValueTable> arrays) {
        this.byteOrder = byteOrder;
    }

    /**
     * Writes the collected lengths into their target entries using the given byte order.
     */
    public void flush(ByteOrder byteOrder) throws BinaryBaseException {
        for (Binding binding : fieldWrites) {
            byte[] bytes = BaseTag.INTEGER.encode(Integer.valueOf((int) binding.source.length), byteOrder);
            binding.target.setBytes(bytes);
        }

        for (ChallengeSet set : arrayWrites) {
            // Lengths are narrowed to int. Entries of 4 and 10 bytes leave indices as [4, 10], so
            // indices must be at least as long as entries.
            for (int i = 0; i < set.entries.length; i++) {
                RequestBody buffer = set.entries[i];
                set.indices[i] = (int) buffer.length;
            }
            byte[] bytes = BaseTag.INTEGER.encode(set.indices, byteOrder);
            set.table.setBytes(bytes);
        }
    }

    public static class Binding {
        public final ValueEntry target;
        public final RequestBody source;

        public Binding(RequestBody source, ValueEntry target) {
            this.target = target;
            this.source = source;
        }
    }
}
