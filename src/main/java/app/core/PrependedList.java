/*
 * Read-only list view with head at index 0, tail at index 1, then the array elements; the array is
 * kept by reference, not copied.
 */
package app.core;

import java.util.AbstractList;

public final class PrependedList extends AbstractList<Object> {
    public final Object[] elements;
    public final Object head;
    public final Object tail;

    public PrependedList(Object[] elements, Object head, Object tail) {
        this.elements = elements;
        this.head = head;
        this.tail = tail;
    }

    @Override // java.util.AbstractList, java.util.List
    public Object get(int index) {
        // With three elements, size is 5 and get(4) reads elements[2]; negative or too-large
        // indexes end in the array's out-of-bounds exception.
        if (index == 0) {
            return this.head;
        }
        if (index == 1) {
            return this.tail;
        }
        return this.elements[index - 2];
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public int size() {
        return this.elements.length + 2;
    }
}
