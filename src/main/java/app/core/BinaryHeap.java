/*
 * Keeps nodes ordered by compareTo with the smallest at index 0, in a flat array where the node at
 * i has children at 2i+1 and 2i+2. Each node stores its owning heap and its array index, and every
 * move goes through swap so both stay in step with the array; this lets remove take out a given
 * node without searching. poll, first and remove lock on the heap itself, while add, removeAt,
 * siftUp and swap take no lock of their own.
 */
package app.core;

import java.util.Arrays;

import app.nativebridge.ResourceStrings;

// Array-backed min-heap whose nodes track their own index and owning heap.
public class BinaryHeap<T extends ItemCollection2 & Comparable<? super T>>
{

    /**
     * Backing array, created on the first add with room for four nodes; slots at _size and beyond
     * hold null.
     */
    public T[] items;
    /**
     * Count of live nodes; the last one sits at _size - 1.
     */
    public volatile int _size = 0;

    public final T peek()
    {
        T[] items = this.items;
        // Returns null before the first add and after the heap empties, because removeAt clears
        // each freed slot.
        return items != null ? items[0] : null;
    }

    public final void siftUp(int i)
    {
        while(i > 0)
        {
            T[] items = this.items;
            if(items == null)
            {
                ErrorReporter.fail();
                throw null;
            }
            // The parent of index 5 is (5-1)/2 = 2, and index 6 has the same parent.
            int parent = (i - 1) / 2;
            T parentNode = items[parent];
            if(parentNode == null)
            {
                ErrorReporter.fail();
                throw null;
            }
            T node = items[i];
            if(node == null)
            {
                ErrorReporter.fail();
                throw null;
            }
            // Stops as soon as the parent is not larger, so equal nodes are never swapped past
            // each other.
            if(parentNode.compareTo(node) <= 0)
                return;
            swap(i, parent);
            i = parent;
        }
    }

    public final T poll()
    {
        T node;
        synchronized(this)
        {
            // Returns null on an empty heap instead of failing.
            node = _size > 0 ? removeAt(0) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public final void add(T node)
    {
        if(node == null)
        {
            ErrorReporter.fail("node");
            throw null;
        }
        // When assertions are on, a node that already belongs to some heap is rejected.
        if(DebugFlags.ASSERTIONS_ENABLED && node.getHeap() != null)
            throw new AssertionError();
        node.setHeap(this);
        ItemCollection2[] array = items;
        if(array == null)
        {
            array = new ItemCollection2[4];
            items = (T[])array;
        } else
        if(_size >= array.length)
        {
            // A full array doubles: 4 slots become 8, then 16.
            Object[] copy = Arrays.copyOf(array, _size * 2);
            ErrorReporter.checkNotNull(copy, ResourceStrings.decode(1343));
            array = (ItemCollection2[])copy;
            items = (T[])array;
        }
        // The new node takes the first free slot and then rises to its place.
        int i = _size;
        _size = i + 1;
        array[i] = node;
        node.setIndex(i);
        siftUp(i);
    }

    public final T first()
    {
        T node;
        synchronized(this)
        {
            node = peek();
        }
        return node;
    }

    public final boolean remove(T node)
    {
        if(node == null)
        {
            ErrorReporter.fail("node");
            throw null;
        }
        boolean removed;
        synchronized(this)
        {
            // Any non-null owner counts as membership, and the node's stored index goes straight
            // to removeAt, so that index has to match the node's position here.
            BinaryHeap<?> heap = node.getHeap();
            removed = true;
            if(heap == null)
            {
                removed = false;
            } else
            {
                int index = node.getIndex();
                if(DebugFlags.ASSERTIONS_ENABLED && index < 0)
                    throw new AssertionError();
                removeAt(index);
            }
        }
        return removed;
    }

    public final T removeAt(int i)
    {
        if(DebugFlags.ASSERTIONS_ENABLED && _size <= 0)
            throw new AssertionError();
        T[] array = items;
        if(array == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        // After the decrement, _size indexes the last node, which is the one that fills the gap.
        _size--;
        reorder:
        {
            // Removing the last slot itself needs no reordering.
            if(i < _size)
            {
                // Move the last node into the gap, then restore the heap order.
                swap(i, _size);
                int parent = (i - 1) / 2;
                if(i > 0)
                {
                    T node = array[i];
                    if(node == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    T parentNode = array[parent];
                    if(parentNode == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    // The moved node came from the bottom and may be smaller than the gap's
                    // parent; in that case it rises, and the downward pass is skipped.
                    if(node.compareTo(parentNode) < 0)
                    {
                        swap(i, parent);
                        siftUp(parent);
                        break reorder;
                    }
                }
                // Otherwise it sinks, swapping with its smaller child until neither child is
                // smaller. Example: removeAt(0) on [1,3,2,5] moves 5 to the top, swaps it with 2
                // to give [2,3,5], and returns 1.
                while(true)
                {
                    int child = i * 2 + 1;
                    if(child >= _size)
                        break;
                    T[] current = items;
                    if(current == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    int right = child + 1;
                    if(right < _size)
                    {
                        T rightNode = current[right];
                        if(rightNode == null)
                        {
                            ErrorReporter.fail();
                            throw null;
                        }
                        T leftNode = current[child];
                        if(leftNode == null)
                        {
                            ErrorReporter.fail();
                            throw null;
                        }
                        if(rightNode.compareTo(leftNode) < 0)
                            child = right;
                    }
                    T node = current[i];
                    if(node == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    T childNode = current[child];
                    if(childNode == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    if(node.compareTo(childNode) <= 0)
                        break;
                    swap(i, child);
                    i = child;
                }
            }
        }
        // The earlier swap left the removed node in the freed last slot.
        T removed = array[_size];
        if(removed == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        if(DebugFlags.ASSERTIONS_ENABLED && removed.getHeap() != this)
            throw new AssertionError();
        // Detaching the node lets it be added to a heap again, and a later remove of it returns
        // false.
        removed.setHeap(null);
        removed.setIndex(-1);
        array[_size] = null;
        return removed;
    }

    /**
     * Swaps two slots and rewrites both nodes' stored indices, so each node's index always equals
     * its array position.
     */
    public final void swap(int i, int j)
    {
        T[] items = this.items;
        if(items == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        T nodeAtJ = items[j];
        if(nodeAtJ == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        T nodeAtI = items[i];
        if(nodeAtI == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        items[i] = nodeAtJ;
        items[j] = nodeAtI;
        nodeAtJ.setIndex(i);
        nodeAtI.setIndex(j);
    }

}
