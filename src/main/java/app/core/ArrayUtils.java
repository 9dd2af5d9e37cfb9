package app.core;

/**
 * Helper methods for array manipulations.
 */
public class ArrayUtils
{

    /**
     * Empty array instances that always have the same object identity.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    /**
     * Checks if two objects are equal.
     */
    public static boolean equal(Object a, Object b) {
        // Two nulls count as equal, and a null never equals a non-null.
        return (a == b) || (a != null && a.equals(b));
    }

    /**
     * Given a desired number of int elements in an array, returns how many
     * elements should actually be allocated; this allows for overhead of the
     * memory allocator.
     */
    public static int idealIntArraySize(int need) {
        // Example: need 10 is 40 bytes, which rounds up to 52 bytes, so 13 ints are allocated.
        return idealByteArraySize(need * 4) / 4;
    }

    /**
     * Given a desired number of long elements in an array, returns how many
     * elements should actually be allocated; this allows for overhead of the
     * memory allocator.
     */
    public static int idealLongArraySize(int need) {
        // Example: need 10 is 80 bytes, which rounds up to 116 bytes, so 14 longs are allocated.
        return idealByteArraySize(need * 8) / 8;
    }

    /**
     * Binary search over an array of ints.
     * @param array The array to search.  The array must be sorted.
     * @param size The number of elements of {@code array} that are valid.
     * @param value The value we are searching for.
     * @return Index of value, or negative value representing the location at which
     * value would be inserted.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int lo = 0;
        // Only the first size elements are searched; size 0 returns -1 at once.
        int hi = size - 1;

        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even when lo + hi passes
            // Integer.MAX_VALUE.
            final int mid = (lo + hi) >>> 1;
            final int midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        // ~lo equals -(lo + 1), so ~result gives the insertion point back; inserting before index
        // 0 returns -1.
        return ~lo;  // value not present
    }

    /**
     * Binary search over an array of longs.
     * @param array The array to search.  The array must be sorted.
     * @param size The number of elements of {@code array} that are valid.
     * @param value The value we are searching for.
     * @return Index of value, or negative value representing the location at which
     * value would be inserted.
     */
    public static int binarySearch(long[] array, int size, long value) {
        int lo = 0;
        int hi = size - 1;

        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            final long midVal = array[mid];

            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;  // value found
            }
        }
        return ~lo;  // value not present
    }

    /**
     * Given a desired number of bytes, returns the smallest size of the form
     * 2^n - 12 (n from 4 to 31) that holds it, or the requested size itself.
     */
    public static int idealByteArraySize(int need) {
        // Example: need 100 skips 4, 20 and 52 and returns 116. A zero or negative need returns 4.
        for (int i = 4; i < 32; i++)
            if (need <= (1 << i) - 12)
                return (1 << i) - 12;

        // Reached only when need is larger than every candidate size.
        return need;
    }
}
