package app.core;

import java.util.Arrays;

import app.nativebridge.ResourceStrings;

// Array-backed min-heap whose nodes track their own index and owning heap.
public class BinaryHeap<T extends ItemCollection2 & Comparable<? super T>>
{

    /**
     * Null until the first add; slots from _size onward are kept null.
     */
    public T[] items;
    public volatile int _size = 0;

    public final T peek()
    {
        T[] items = this.items;
        // Empty heaps yield null because removeAt clears the vacated slot.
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
            // Parent of i is (i - 1) / 2; indexes 5 and 6 both map to 2.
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
            // Equal keys stop the climb, so ties are never swapped.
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
            // Locks the heap and returns null when empty.
            node = _size > 0 ? removeAt(0) : null;
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    public final void add(T t)
    {
        if(t == null)
        {
            ErrorReporter.fail("node");
            throw null;
        }
        // A node may belong to only one heap at a time.
        if(DebugFlags.ASSERTIONS_ENABLED && t.getHeap() != null)
            throw new AssertionError();
        t.setHeap(this);
        ItemCollection2[] aobj = items;
        if(aobj == null)
        {
            // Capacity starts at 4 and doubles when full: 4, 8, 16.
            aobj = new ItemCollection2[4];
            items = (T[])aobj;
        } else
        if(_size >= aobj.length)
        {
            Object[] copy = Arrays.copyOf(aobj, _size * 2);
            ErrorReporter.checkNotNull(copy, ResourceStrings.decode(1343));
            aobj = (ItemCollection2[])copy;
            items = (T[])aobj;
        }
        int i = _size;
        _size = i + 1;
        aobj[i] = t;
        // The index is set before sifting so swaps keep it current.
        t.setIndex(i);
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

    public final boolean remove(T t)
    {
        if(t == null)
        {
            ErrorReporter.fail("node");
            throw null;
        }
        boolean flag;
        synchronized(this)
        {
            BinaryHeap<?> heap = t.getHeap();
            flag = true;
            // A node in no heap is not removed and gives false.
            if(heap == null)
            {
                flag = false;
            } else
            {
                // The node's stored index locates it directly, avoiding a search.
                int index = t.getIndex();
                if(DebugFlags.ASSERTIONS_ENABLED && index < 0)
                    throw new AssertionError();
                removeAt(index);
            }
        }
        return flag;
    }

    public final T removeAt(int i)
    {
        if(DebugFlags.ASSERTIONS_ENABLED && _size <= 0)
            throw new AssertionError();
        T[] aheapnode = items;
        if(aheapnode == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        // After this decrement _size is the last node's index.
        _size--;
        reorder:
        {
            if(i < _size)
            {
                // Move the last node into the gap, then restore the heap order.
                swap(i, _size);
                // The moved node came from elsewhere in the tree and may be smaller than its new
                // parent, so it can need to rise instead of sink.
                int parent = (i - 1) / 2;
                if(i > 0)
                {
                    T node = aheapnode[i];
                    if(node == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    T parentNode = aheapnode[parent];
                    if(parentNode == null)
                    {
                        ErrorReporter.fail();
                        throw null;
                    }
                    if(node.compareTo(parentNode) < 0)
                    {
                        swap(i, parent);
                        siftUp(parent);
                        break reorder;
                    }
                }
                while(true)
                {
                    // Children of i are 2i + 1 and 2i + 2; for i = 1 they are 3 and 4. The smaller
                    // child is chosen, ties going left.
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
        // The removed node now sits in the last slot and is detached: no heap, index -1, slot
        // cleared.
        T heapnode = aheapnode[_size];
        if(heapnode == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        if(DebugFlags.ASSERTIONS_ENABLED && heapnode.getHeap() != this)
            throw new AssertionError();
        heapnode.setHeap(null);
        heapnode.setIndex(-1);
        aheapnode[_size] = null;
        return heapnode;
    }

    public final void swap(int i, int j)
    {
        T[] items = this.items;
        if(items == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        T heapnode = items[j];
        if(heapnode == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        T heapnode1 = items[i];
        if(heapnode1 == null)
        {
            ErrorReporter.fail();
            throw null;
        }
        items[i] = heapnode;
        items[j] = heapnode1;
        // Both indexes are updated so remove can find any node by getIndex.
        heapnode.setIndex(i);
        heapnode1.setIndex(j);
    }

}
