/*
 * Doubly linked list of key/value nodes, iterated as map entries, with removal by key and
 * iterators that survive removals. Each iterator call registers the new ForwardIterator as a
 * RemovalListener in a weak-keyed map. This lets remove notify every live iterator before
 * unlinking a node, and unreferenced iterators can be cleared by the garbage collector. Key lookup
 * is a linear scan from head. equals, hashCode and toString all walk the list through iterator, so
 * each of them also registers a listener.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V>
implements Iterable<Map.Entry<K, V>> {
    /**
     * First node, or null when no node is linked.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Live iterators keyed weakly; only the key set is read, and the Boolean values carry no
     * meaning.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Decremented by remove and compared first in equals.
     */
    public int size = 0;

    /**
     * Compares node.key.equals(key) from head onward. A node with a null key throws, and with
     * duplicate keys the match nearest the head wins. Returns null when nothing matches or the
     * list is empty.
     */
    public Node<K, V> findEntry(K key) {
        Node<K, V> node;
        for (node = this.head; node != null && !node.key.equals(key); node = node.next) {
        }
        return node;
    }

    public V remove(K key) {
        Node<K, V> node = this.findEntry(key);
        if (node == null) {
            return null;
        }
        --this.size;
        // Listeners run before the links change, so each iterator still sees the removed node's
        // prev and next when it moves its cursor or bound off it.
        WeakHashMap<RemovalListener<K, V>, Boolean> listeners = this.listeners;
        if (!listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : listeners.keySet()) {
                listener.onRemoved(node);
            }
        }
        // Unlinks by patching neighbours; a missing prev means the node was head, and a missing
        // next means it was tail. Example: removing B from A-B-C sets A.next to C and C.prev to A.
        Node<K, V> prev = node.prev;
        Node<K, V> next = node.next;
        if (prev != null) {
            prev.next = next;
        } else {
            this.head = next;
        }
        if (next != null) {
            next.prev = prev;
        } else {
            this.tail = prev;
        }
        // Clearing the removed node's links stops it from pointing back into the list.
        node.next = null;
        node.prev = null;
        // Returns null both for a missing key and for a stored null value, so the two look alike
        // to callers.
        return node.value;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap other = (IterableLinkedMap) object;
        // Size is a cheap first check. Entries are then compared pairwise in list order, so the
        // same entries in a different order make the lists unequal.
        if (this.size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        Iterator otherIterator = other.iterator();
        while (iterator.hasNext() && otherIterator.hasNext()) {
            Map.Entry<K, V> entry = iterator.next();
            Object otherEntry = otherIterator.next();
            if (entry == null && otherEntry != null || entry != null && !entry.equals(otherEntry)) {
                return false;
            }
        }
        // Both walks must end together for the lists to be equal.
        return !iterator.hasNext() && !otherIterator.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        int hash = 0;
        // Sums the Node hashes (key hash XOR value hash). Addition ignores order and wraps on
        // overflow.
        while (iterator.hasNext()) {
            hash += iterator.next().hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // Walks from head, with tail as the last node to return.
        ForwardIterator<K, V> forwardIterator = new ForwardIterator<>(this.head, this.tail);
        this.listeners.put(forwardIterator, Boolean.FALSE);
        return forwardIterator;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = this.iterator();
        while (iterator.hasNext()) {
            stringBuilder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                stringBuilder.append(", ");
            }
        }
        return stringBuilder.append("]").toString();
    }

    /**
     * Callback that remove invokes on each registered iterator before the node is unlinked.
     */
    public abstract static class RemovalListener<K, V> {
        public abstract void onRemoved(Node<K, V> node);
    }

    /**
     * Mirror of ForwardIterator: next follows prev links and previousNode follows next links, so
     * walking toward the head needs the tail as start and the head as bound.
     */
    public static final class ReverseIterator<K, V>
    extends BaseIterator<K, V> {
        public ReverseIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> nextNode(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> previousNode(Node<K, V> node) {
            return node.next;
        }
    }

    public static final class ForwardIterator<K, V>
    extends BaseIterator<K, V> {
        public ForwardIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> nextNode(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> previousNode(Node<K, V> node) {
            return node.prev;
        }
    }

    /**
     * Direction-independent iterator logic. cursor is the node next returns, and bound is the last
     * node to return. Subclasses supply the forward step through nextNode and the backward step
     * through previousNode.
     */
    public abstract static class BaseIterator<K, V>
    extends RemovalListener<K, V>
    implements Iterator {
        public Node<K, V> bound;
        public Node<K, V> cursor;

        public BaseIterator(Node<K, V> node, Node<K, V> node2) {
            this.bound = node2;
            this.cursor = node;
        }

        @Override
        public final boolean hasNext() {
            return this.cursor != null;
        }

        public abstract Node<K, V> nextNode(Node<K, V> node);

        // Keeps the iterator valid when its cursor or bound node is removed
        @Override
        public final void onRemoved(Node<K, V> node) {
            // A removed node that is both cursor and bound was the only node left to visit, so
            // iteration ends.
            if (this.bound == node && node == this.cursor) {
                this.cursor = null;
                this.bound = null;
            }
            Node<K, V> bound = this.bound;
            // A removed bound steps back one node, so the iterator still stops at the last
            // remaining node.
            if (bound == node) {
                this.bound = this.previousNode(bound);
            }
            Node<K, V> cursor = this.cursor;
            // A removed cursor steps forward unless it was the bound or the bound is gone.
            // Example: visiting A-B-C with cursor B and bound C, removing B moves the cursor to C.
            if (cursor == node) {
                Node<K, V> newBound = this.bound;
                this.cursor = cursor != newBound && newBound != null ? this.nextNode(cursor) : null;
            }
        }

        @Override
        public final Object next() {
            Node<K, V> current = this.cursor;
            Node<K, V> bound = this.bound;
            // Advances unless the returned node is the bound or the bound is null. Example: with
            // A-B-C and bound C, next returns A, then B, then C, and clears the cursor.
            this.cursor = current != bound && bound != null ? this.nextNode(current) : null;
            return current;
        }

        public abstract Node<K, V> previousNode(Node<K, V> node);
    }

    /**
     * Iterator that reads head live, so it follows whatever node is first when next is first
     * called. atStart marks that next has not yet returned a node. Unlike BaseIterator it has no
     * bound and follows next links to the end.
     */
    public final class HeadIterator
    extends RemovalListener<K, V>
    implements Iterator {
        public Node<K, V> cursor;
        public boolean atStart = true;

        @Override
        public final boolean hasNext() {
            // Before the first next, only an empty list ends it; afterwards a node must follow the
            // cursor.
            if (this.atStart) {
                if (IterableLinkedMap.this.head == null) {
                    return false;
                }
            } else {
                Node<K, V> node = this.cursor;
                if (node == null || node.next == null) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final void onRemoved(Node<K, V> node) {
            Node<K, V> cursor = this.cursor;
            // If the current node is removed, the cursor moves back to its prev, so the following
            // next lands on the removed node's successor. Without a prev, it returns to the start
            // state and rereads the new head.
            if (node == cursor) {
                this.cursor = cursor.prev;
                this.atStart = this.cursor == null;
            }
        }

        @Override
        public final Object next() {
            if (this.atStart) {
                this.atStart = false;
                this.cursor = IterableLinkedMap.this.head;
            } else {
                Node<K, V> node = this.cursor;
                // Returns the node it moved to, which can be null past the end.
                this.cursor = node != null ? node.next : null;
            }
            return this.cursor;
        }
    }

    /**
     * List node and read-only map entry. key and value never change, while next and prev are
     * relinked by the list.
     */
    public static final class Node<K, V>
    implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final boolean equals(Object object) {
            if (object != this) {
                if (object instanceof Node) {
                    Node other = (Node) object;
                    // Compares key and value with equals and ignores links; a null key or value on
                    // this node throws NullPointerException.
                    if (this.key.equals(other.key) && this.value.equals(other.value)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            // XOR of the key and value hashes, as Map.Entry specifies; a null key or value throws
            // NullPointerException.
            int hash = this.key.hashCode();
            return this.value.hashCode() ^ hash;
        }

        @Override
        public final V setValue(V value) {
            // Entries are immutable; setValue throws on every call.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }
}
