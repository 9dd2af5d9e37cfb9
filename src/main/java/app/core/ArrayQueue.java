/*
 * Holds head and tail positions over a backing array that starts with 16 slots.
 */
package app.core;

public class ArrayQueue<T> {
    public int head;
    public int tail;
    public Object[] elements = new Object[16];
}
