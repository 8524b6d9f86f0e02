/*
 * Keeps values grouped by key in buckets, with the buckets linked into a circular list around a
 * sentinel head and a HashMap finding each key's node. pop takes the newest value for a key and
 * moves that key's node to the front. put appends to a bucket and places new keys at the back, and
 * evictOldest drains values from the back. Key instances that are not stored in a node are passed
 * to offer().
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

// Recently requested keys are moved right after the head; eviction walks from the tail backwards
public final class GroupedLinkedMap<K extends PoolableKey, V> {
    /**
     * The sentinel's key is null and it never holds values; an empty map has the head linked only
     * to itself.
     */
    public final Node<K, V> head = new Node<>();
    public final HashMap keyToNode = new HashMap();

    public static final class Node<K, V> {
        public final K key;
        public ArrayList values;
        /**
         * A fresh node links to itself, so unlinking it before its first insertion changes
         * nothing.
         */
        public Node<K, V> next = this;
        public Node<K, V> prev = this;

        public Node() {
            this(null);
        }

        public Node(PoolableKey key) {
            this.key = (K) key;
        }
    }

    public final V pop(K key) {
        HashMap hashMap = this.keyToNode;
        Node node = (Node) hashMap.get(key);
        if (node == null) {
            node = new Node(key);
            hashMap.put(key, node);
        } else {
            // An equal key already owns a node, so the caller's instance is not stored and is
            // offered instead.
            key.offer();
        }
        // Unlink the node, then relink it directly after head; for a node just created the unlink
        // is a no-op.
        Node<K, V> prev = node.prev;
        prev.next = node.next;
        node.next.prev = prev;
        Node<K, V> node2 = this.head;
        node.prev = node2;
        node.next = node2.next;
        node.next.prev = node;
        node.prev.next = node;
        ArrayList arrayList = node.values;
        // An empty or never-filled bucket yields null, but its node has still moved to the front.
        if ((arrayList != null ? arrayList.size() : 0) <= 0) {
            return null;
        }
        ArrayList arrayList2 = node.values;
        // Values leave a bucket last-in, first-out.
        return (V) arrayList2.remove(arrayList2.size() - 1);
    }

    public final void put(K key, V value) {
        HashMap hashMap = this.keyToNode;
        Node node = (Node) hashMap.get(key);
        // New keys go just before head, at the back, so a key that was only put and never popped
        // is the first candidate for eviction.
        if (node == null) {
            GroupedLinkedMap.Node node2 = new GroupedLinkedMap.Node(key);
            node2.prev = node2;
            node2.next = node2;
            Node<K, V> node3 = this.head;
            node2.prev = node3.prev;
            node2.next = node3;
            node3.prev = node2;
            node2.prev.next = node2;
            hashMap.put(key, node2);
            node = node2;
        } else {
            // An existing node keeps its place; put does not count as a use.
            key.offer();
        }
        if (node.values == null) {
            node.values = new ArrayList();
        }
        ArrayList arrayList = node.values;
        arrayList.add(value);
    }

    public final V evictOldest() {
        Node<K, V> node = this.head;
        // Unlinking changes only the neighbours' links, so entry.prev still points backwards and
        // the walk can continue past removed nodes.
        for (Node entry = node.prev; !entry.equals(node); entry = entry.prev) {
            ArrayList arrayList = entry.values;
            V v = null;
            int size = arrayList != null ? arrayList.size() : 0;
            // The first non-empty bucket from the back loses its newest value, and that node stays
            // linked even if it is now empty.
            if (size > 0) {
                ArrayList arrayList2 = entry.values;
                v = (V) arrayList2.remove(size - 1);
            }
            if (v != null) {
                return v;
            }
            // Empty buckets met on the way are removed from both the list and the map.
            Node<K, V> prev = entry.prev;
            prev.next = entry.next;
            entry.next.prev = prev;
            this.keyToNode.remove(entry.key);
            ((PoolableKey) entry.key).offer();
        }
        // Returns null only once every bucket was empty, and by then all those nodes have been
        // removed.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        boolean z = false;
        for (Node<K, V> node = this.head.next; !node.equals(this.head); node = node.next) {
            z = true;
            sb.append('{');
            sb.append(node.key);
            sb.append(':');
            ArrayList arrayList = node.values;
            sb.append(arrayList != null ? arrayList.size() : 0);
            sb.append("}, ");
        }
        if (z) {
            // Removes the trailing ", " so that one key a with two values prints as
            // "GroupedLinkedMap( {a:2} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append(" )");
        return sb.toString();
    }
}
