package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a lock-free doubly linked list. A node alone links to itself both ways; a node is
 * added behind another by swapping that node's next link, and finishAdd then points the next
 * node's back link at it.
 */
public class Item {

    public static final AtomicReferenceFieldUpdater<Item, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Item.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<Item, Object> prevUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Item.class, Object.class, "_prev");

    public volatile Object _next = this;
    public volatile Object _prev = this;

    /**
     * Called once this node is the next link of the node before next: moves next's back link to
     * this node, unless another add or a removal has changed this node's next link meanwhile.
     */
    public final void finishAdd(Item next) {
        while (true) {
            Object nextPrev = next._prev;
            if (_next != next) {
                return;
            }
            if (prevUpdater.compareAndSet(next, nextPrev, this)) {
                return;
            }
        }
    }
}
