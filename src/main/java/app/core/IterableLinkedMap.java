/*
 * Keeps key-value pairs in a doubly linked list in insertion order, with linear lookup by key, and
 * lets iteration carry on across removals. Entries are appended by addLast or putIfAbsent and
 * unlinked by remove. Each iterator handed out by iterator() or safeIterator() is registered in
 * the weakly held listeners map, and remove tells every registered one about the node before
 * unlinking it, so each can move its own position off that node. Lookup, equality, hashing and
 * toString all walk the list, costing time proportional to size, and the last three each register
 * at least one fresh iterator.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    public Node<K, V> head;

    public Node<K, V> tail;
    // Live iterators, held weakly, that must be told about removed nodes
    public WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Kept in step with the list length by addLast, which raises it, and remove, which lowers it
     * only when a node was found.
     */
    public int size = 0;

    /**
     * Scans from head and returns the first node whose key equals the argument, or null if none
     * does. equals is called on the stored keys, so they must be non-null. If addLast has stored a
     * key twice, only the earlier node is ever found.
     */
    public Node<K, V> findNode(K key) {
        Node<K, V> node = head;
        while (node != null && !node.key.equals(key)) node = node.next;
        return node;
    }

    /**
     * An existing entry is left untouched and its value returned; a null return means either that
     * the pair was appended or that the stored value is null.
     */
    public V putIfAbsent(K key, V v) {
        Node<K, V> node = findNode(key);
        if (node != null) {
            return node.value;
        }

        addLast(key, v);
        return null;
    }

    /**
     * Order matters: after the sizes match, entries are compared pairwise through Node.equals, so
     * two maps holding the same pairs in different orders are not equal.
     */
    @Override
    public boolean equals(Object another) {
        if (another == this) return true;

        if (!(another instanceof IterableLinkedMap)) return false;

        IterableLinkedMap<K, V> anotherMap = (IterableLinkedMap<K, V>) another;
        if (size != anotherMap.size) return false;

        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = anotherMap.iterator();

        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null)
                    || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }

        return !(iterator1.hasNext() || iterator2.hasNext());
    }

    /**
     * Sums each entry's key hash XOR value hash. The total ignores order, which stays consistent
     * with equals, since maps equal in order have equal sums. For one entry with key hash 3 and
     * value hash 5 the result is 3 ^ 5 = 6.
     */
    @Override
    public int hashCode() {
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext())
            h += i.next().hashCode();
        return h;
    }

    /**
     * The iterator's end bound is the tail at this call, so entries appended afterwards are not
     * visited. It stays in listeners until the caller drops it and it is garbage-collected.
     */
    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        ForwardIterator<K, V> forwardIterator = new ForwardIterator<>(head, tail);
        listeners.put(forwardIterator, false);
        return forwardIterator;
    }

    public V remove(K key) {
        Node<K, V> removingNode = findNode(key);
        if (removingNode == null) return null;
        size--;
        // Listeners run while the node still has its prev and next links, because BaseIterator and
        // SafeIterator step off it by following them; unlinking first would leave an iterator
        // positioned on it with no way forward.
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onRemove(removingNode);
            }
        }

        // A null prev or next marks the node as head or tail, so that end of the list moves
        // instead. Removing B from A,B,C links A to C; removing the only node sets both head and
        // tail to null.
        if (removingNode.prev != null) {
            removingNode.prev.next = removingNode.next;
        } else {
            head = removingNode.next;
        }

        if (removingNode.next != null) {
            removingNode.next.prev = removingNode.prev;
        } else {
            tail = removingNode.prev;
        }

        removingNode.next = null;
        removingNode.prev = null;
        return removingNode.value;
    }

    /**
     * Writes a one-character opening, each entry through Node.toString, a two-character delimiter
     * only between entries, and a one-character closing.
     */
    @Override
    public String toString() {
        char[] cs = {(char) (0x4553 ^ 0x4508)};
        StringBuilder builder = StringHelper.newBuilder(new String(cs).intern());
        for (Iterator<Entry<K, V>> iter = iterator(); iter.hasNext(); ) {
            Entry<K, V> node = iter.next();
            builder.append(node.toString());
            if (iter.hasNext()) {
                char[] cs1 = new char[2];
                cs1[1] = (char) (0xffffd55d ^ 0xffffd57d);
                cs1[0] = (char) (cs1[1] ^ 0xc);
                builder.append(new String(cs1).intern());
            }
        }
        char[] cs2 = {(char) (0xffff99c4 ^ 0xffff9999)};
        builder.append(new String(cs2).intern());
        return builder.toString();
    }

    /**
     * Appends without looking for an existing key, so callers that want one entry per key use
     * putIfAbsent. On an empty list the new node becomes both head and tail.
     */
    public Node<K, V> addLast(K key, V v) {
        Node<K, V> newNode = new Node<>(key, v);
        size++;
        if (tail == null) {
            head = tail = newNode;
            return head;
        }
        tail.next = newNode;
        newNode.prev = tail;
        tail = newNode;

        return tail;
    }

    /**
     * Unlike iterator(), the result reads head and the node links of the live list on every step,
     * so it also reaches nodes appended after it was created.
     */
    public SafeIterator safeIterator() {
        SafeIterator safeIterator = new SafeIterator();
        listeners.put(safeIterator, false);
        return safeIterator;
    }

    /**
     * remove calls this on every registered iterator before the node is unlinked.
     */
    public interface RemovalListener<K, V> {
        void onRemove(Node<K, V> node);
    }

    /**
     * key and value are final, and equals and hashCode call methods on both, so those two work
     * only when neither is null.
     */
    public static class Node<K, V> implements Entry<K, V> {

        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object another) {
            if (another == this) return true;

            if (!(another instanceof Node)) return false;

            Node<K, V> anotherNode = (Node<K, V>) another;
            return key.equals(anotherNode.key)
                    && value.equals(anotherNode.value);
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        /**
         * Always throws UnsupportedOperationException, since value cannot be reassigned; the
         * message is assembled from character codes on each call.
         */
        @Override
        public V setValue(V v) {
            char[] cs = new char[38];
            cs[27] = (char) (0xffffa388 ^ 0xffffa3fc);
            cs[1] = (char) (cs[27] ^ 0x1a);
            cs[6] = (char) (cs[27] ^ 6);
            cs[25] = (char) (cs[1] ^ 0);
            cs[11] = (char) (cs[1] ^ 0xa);
            cs[35] = (char) (cs[11] ^ 0x10);
            cs[5] = (char) (cs[35] ^ 0);
            cs[36] = (char) (cs[27] ^ 0x11);
            cs[20] = (char) (cs[35] ^ 0x1a);
            cs[21] = (char) (cs[11] ^ 0x44);
            cs[7] = (char) (cs[20] ^ 0x17);
            cs[4] = (char) (cs[1] ^ 0);
            cs[34] = (char) (cs[27] ^ 6);
            cs[19] = (char) (cs[35] ^ 0x1b);
            cs[15] = (char) (cs[36] ^ 6);
            cs[29] = (char) (cs[27] ^ 7);
            cs[17] = (char) (cs[5] ^ 0);
            cs[37] = (char) (cs[35] ^ 0x10);
            cs[2] = (char) (cs[1] ^ 0x4e);
            cs[28] = (char) (cs[11] ^ 0x44);
            cs[10] = (char) (cs[1] ^ 1);
            cs[22] = (char) (cs[20] ^ 7);
            cs[9] = (char) (cs[28] ^ 0x4d);
            cs[16] = (char) (cs[7] ^ 0x18);
            cs[12] = (char) (cs[9] ^ 4);
            cs[26] = (char) (cs[6] ^ 0x1d);
            cs[32] = (char) (cs[28] ^ 0x50);
            cs[8] = (char) (cs[27] ^ 0x54);
            cs[3] = (char) (cs[1] ^ 0xb);
            cs[31] = (char) (cs[37] ^ 0x14);
            cs[24] = (char) (cs[12] ^ 0x49);
            cs[18] = (char) (cs[35] ^ 0x1d);
            cs[13] = (char) (cs[10] ^ 9);
            cs[14] = (char) (cs[11] ^ 0xd);
            cs[23] = (char) (cs[3] ^ 0x16);
            cs[30] = (char) (cs[35] ^ 1);
            cs[0] = (char) (cs[18] ^ 0x28);
            cs[33] = (char) (cs[28] ^ 0x4f);
            throw new UnsupportedOperationException(new String(cs).intern());
        }

        /**
         * Joins key and value with a single separator character.
         */
        @Override
        public String toString() {
            char[] cs = {(char) (0x6f8f ^ 0x6fb2)};
            return key + new String(cs).intern() + value;
        }
    }

    /**
     * cursor is the node most recently returned. atStart is true before the first next() call, and
     * again after the returned node is removed while it was the head, so the following next()
     * starts from head.
     */
    public class SafeIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Node<K, V> cursor;

        /**
         * Stepping back to prev keeps the following next() correct: with A,B,C and the cursor on
         * B, removing B moves the cursor to A, and next() then returns C. Removing A while it is
         * the cursor leaves null, so atStart is set and next() returns the new head.
         */
        @Override
        public void onRemove(Node<K, V> node) {
            if (node == cursor) {
                cursor = cursor.prev;
                atStart = cursor == null;
            }
        }

        public boolean atStart = true;

        @Override
        public boolean hasNext() {
            if (atStart) {
                return head != null;
            }
            return cursor != null && cursor.next != null;
        }

        /**
         * Past the end this returns null rather than throwing, so callers check hasNext first.
         */
        @Override
        public Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                cursor = head;
            } else {
                cursor = cursor != null ? cursor.next : null;
            }
            return cursor;
        }
    }

    /**
     * Walks from next to last inclusive in the direction nextOf defines. last is fixed at
     * construction and changes only when its node is removed. Callers must check hasNext before
     * each next().
     */
    public abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        public Node<K, V> next;
        public Node<K, V> last;

        public BaseIterator(Node<K, V> start, Node<K, V> end) {
            last = end;
            next = start;
        }

        /**
         * Three cases: if the node is both bounds, the iteration is over; if it is last, the bound
         * steps back one node; if it is next, next moves on one node, or ends when it was the
         * bound. Each case follows the node's links, which remove leaves intact until every
         * listener has run. Example: with bounds A and C and next on B, removing B moves next to
         * C.
         */
        @Override
        public void onRemove(Node<K, V> newNode) {
            if (last == newNode && newNode == next) {
                next = null;
                last = null;
            }
            if (last == newNode) {
                last = previousOf(last);
            }
            if (next == newNode) {
                next = next == last || last == null ? null : nextOf(next);
            }
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        /**
         * Moves to nextOf unless the node returned was last, so iteration ends exactly at the
         * bound.
         */
        @Override
        public Entry<K, V> next() {
            Node<K, V> result = next;
            next = next == last || last == null ? null : nextOf(next);
            return result;
        }

        public abstract Node<K, V> nextOf(Node<K, V> p);

        public abstract Node<K, V> previousOf(Node<K, V> p);
    }

    /**
     * Walks from head toward tail; iterator() builds it with head as start and tail as end.
     */
    public static class ForwardIterator<K, V> extends BaseIterator<K, V> {

        public ForwardIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> previousOf(Node<K, V> p) {
            return p.prev;
        }

        @Override
        public Node<K, V> nextOf(Node<K, V> p) {
            return p.next;
        }
    }

    /**
     * nextOf and previousOf are swapped, so it walks toward head; built with start at tail and end
     * at head, it visits the list in reverse.
     */
    public static class BackwardIterator<K, V> extends BaseIterator<K, V> {

        public BackwardIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override
        public Node<K, V> previousOf(Node<K, V> p) {
            return p.next;
        }

        @Override
        public Node<K, V> nextOf(Node<K, V> p) {
            return p.prev;
        }
    }
}
