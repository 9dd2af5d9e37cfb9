/*
 * Pool of reusable byte arrays whose total length is capped at maxSize. Each released array is
 * kept in two lists: one in release order for eviction, and one sorted by length so that acquire
 * can hand out the smallest array that fits. After every release, trim drops the oldest arrays
 * until the total fits again. All three methods synchronize on the pool, so the two lists and
 * totalSize change together.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BytePool {

    /**
     * Subtraction cannot overflow here because array lengths are never negative.
     */
    public static final Comparator<byte[]> BY_LENGTH = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] array1, byte[] array2) {
            return array1.length - array2.length;
        }
    };

    public final int maxSize;
    public final List<byte[]> insertionOrder = new ArrayList<byte[]>();
    public final List<byte[]> sortedBySize = new ArrayList<byte[]>(64);
    public int totalSize = 0;

    /**
     * @param maxSize the maximum size of this pool
     */
    public BytePool(int maxSize) {
        this.maxSize = maxSize;
    }

    /**
     * Acquire a buffer
     * @param minLength the minimum length
     * @return the block
     */
    public synchronized byte[] acquire(int minLength) {
        // Because the list is sorted ascending, the first match is the smallest fitting array. For
        // example, with pooled lengths 16, 64 and 256 and minLength 50, the 64-byte array is
        // returned. If nothing fits, a new array of exactly minLength is made, and it is not
        // counted in totalSize.
        for (int i = 0; i < this.sortedBySize.size(); i++) {
            byte[] block = this.sortedBySize.get(i);
            if (block.length >= minLength) {
                this.totalSize -= block.length;
                this.sortedBySize.remove(i);
                // List.remove(Object) uses equals, which for arrays is identity, so this removes
                // this exact array instance.
                this.insertionOrder.remove(block);
                return block;
            }
        }
        return new byte[minLength];
    }

    /**
     * Release a buffer
     * @param block the block
     */
    public synchronized void release(byte[] block) {
        // An array longer than the whole budget is not pooled at all.
        if (block == null || block.length > this.maxSize) {
            return;
        }

        this.insertionOrder.add(block);

        // binarySearch returns -(insertionPoint) - 1 when no array of equal length exists.
        // Negating and subtracting one gives the slot that keeps the list sorted.
        int index = Collections.binarySearch(this.sortedBySize, block, BY_LENGTH);
        if (index < 0) {
            index = -index - 1;
        }

        this.sortedBySize.add(index, block);
        this.totalSize += block.length;

        this.trim();
    }

    public final synchronized void trim() {
        // Evicts the oldest releases first. Example: with maxSize 100 and a pooled 60-byte array,
        // releasing a 50-byte array makes the total 110, so the 60-byte array is dropped and the
        // total becomes 50.
        while (this.totalSize > this.maxSize) {
            byte[] block = this.insertionOrder.remove(0);
            this.sortedBySize.remove(block);
            this.totalSize -= block.length;
        }
    }

}
