/*
 * Keeps a fixed-capacity stack of reusable objects. pop returns the most recently pushed object,
 * or null when the pool is empty. push refuses an object already in the pool by throwing, and
 * returns false when the pool is full.
 */
package app.core;

public class ObjectPool<T> {
    /**
     * Slots below size hold pooled objects and slots at or above it are null. size ranges from 0
     * to the capacity.
     */
    public int size;
    public final Object[] elements;

    public ObjectPool(int maxSize) {
        // A capacity of zero or less throws IllegalArgumentException, with a message assembled
        // from fixed character values.
        if (maxSize <= 0) {
            char[] cArr = new char[29];
            cArr[28] = (char) (0xffffc8f4 ^ 0xffffc8c4);
            cArr[24] = (char) (cArr[28] ^ 0x55);
            cArr[1] = (char) (cArr[28] ^ 0x58);
            cArr[8] = (char) (cArr[28] ^ 0x40);
            cArr[11] = (char) (cArr[1] ^ 4);
            cArr[6] = (char) (cArr[24] ^ 0x1d);
            cArr[9] = (char) (cArr[6] ^ 0x17);
            cArr[12] = (char) (cArr[28] ^ 0x10);
            cArr[4] = (char) (cArr[12] ^ 0x4d);
            cArr[16] = (char) (cArr[9] ^ 0xa);
            cArr[5] = (char) (cArr[1] ^ 9);
            cArr[25] = (char) (cArr[24] ^ 0x45);
            cArr[2] = (char) (cArr[8] ^ 0x15);
            cArr[14] = (char) (cArr[16] ^ 0xc);
            cArr[13] = (char) (cArr[1] ^ 0x1b);
            cArr[18] = (char) (cArr[4] ^ 0);
            cArr[22] = (char) (cArr[2] ^ 0x45);
            cArr[7] = (char) (cArr[1] ^ 0x48);
            cArr[23] = (char) (cArr[4] ^ 0xf);
            cArr[20] = (char) (cArr[11] ^ 0x1f);
            cArr[19] = (char) (cArr[25] ^ 0x55);
            cArr[21] = (char) (cArr[9] ^ 0x1b);
            cArr[10] = (char) (cArr[16] ^ 0xa);
            cArr[17] = (char) (cArr[4] ^ 0x4d);
            cArr[3] = (char) (cArr[4] ^ 0x4d);
            cArr[0] = (char) (cArr[20] ^ 0x27);
            cArr[15] = (char) (cArr[14] ^ 0x13);
            cArr[26] = (char) (cArr[14] ^ 0x57);
            cArr[27] = (char) (cArr[3] ^ 0);
            throw new IllegalArgumentException(new String(cArr).intern());
        }
        this.elements = new Object[maxSize];
    }

    /**
     * Decrements size, then reads and clears that slot so the pool keeps no reference. Example:
     * with size 3 it returns elements[2] and leaves size 2.
     */
    public T pop() {
        if (this.size <= 0) {
            return null;
        }
        Object[] elements = this.elements;
        int index = this.size - 1;
        this.size = index;
        T t = (T) elements[index];
        this.elements[this.size] = null;
        return t;
    }

    public boolean push(T element) {
        boolean alreadyContained = false;
        // Duplicates are detected by identity (==), not equals, with a linear scan over the filled
        // slots.
        for (int i = 0; i < this.size && !alreadyContained; i++) {
            if (this.elements[i] == element) {
                alreadyContained = true;
            }
        }
        // Pushing an object that is already pooled throws IllegalStateException, with a message
        // built from fixed characters.
        if (alreadyContained) {
            char[] cArr = new char[20];
            cArr[4] = (char) (0x38ae ^ 0x38cf);
            cArr[9] = (char) (cArr[4] ^ 0xf);
            cArr[2] = (char) (cArr[4] ^ 0x13);
            cArr[13] = (char) (cArr[9] ^ 0xb);
            cArr[18] = (char) (cArr[9] ^ 2);
            cArr[12] = (char) (cArr[9] ^ 6);
            cArr[14] = (char) (cArr[2] ^ 0x52);
            cArr[0] = (char) (cArr[4] ^ 0x20);
            cArr[19] = (char) (cArr[4] ^ 0x40);
            cArr[11] = (char) (cArr[9] ^ 0x1a);
            cArr[8] = (char) (cArr[14] ^ 0x49);
            cArr[7] = (char) (cArr[14] ^ 0);
            cArr[17] = (char) (cArr[0] ^ 0x2e);
            cArr[1] = (char) (cArr[14] ^ 0x4c);
            cArr[3] = (char) (cArr[18] ^ 9);
            cArr[6] = (char) (cArr[0] ^ 0x38);
            cArr[15] = (char) (cArr[1] ^ 0x1c);
            cArr[16] = (char) (cArr[8] ^ 6);
            cArr[10] = (char) (cArr[12] ^ 0x48);
            cArr[5] = (char) (cArr[11] ^ 0x10);
            throw new IllegalStateException(new String(cArr).intern());
        }
        // When the pool is full the object is not stored, and the caller keeps ownership of it.
        if (this.size >= this.elements.length) {
            return false;
        }
        Object[] elements = this.elements;
        int index = this.size;
        this.size = index + 1;
        elements[index] = element;
        return true;
    }
}
