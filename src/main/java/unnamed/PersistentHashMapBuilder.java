/*
 * Mutable builder over a persistent hash trie. It starts from an existing HashMap's root node and
 * size, and each operation replaces this.node with the result of a mutable trie call that receives
 * the builder itself. build() wraps a new HashMap only when the root has changed, and it replaces
 * ownership at the same time. size and modCount change together through setSize. The trie calls
 * report replaced or removed values back through operationResult.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;

public class PersistentHashMapBuilder<K, V> extends AbstractMutableMap<K, V> implements PersistentMap.Builder<K, V> {

    public HashMap<K, V> map;

    public StringResources2 ownership;

    /**
     * Current root. build compares it by identity with map.node to tell whether anything changed.
     */
    public TrieNode<K, V> node;

    /**
     * Bumped on every setSize call, including a clear of an already empty map.
     */
    public int modCount;

    public int size;

    // value replaced or removed by the last trie operation
    public V operationResult;

    public PersistentHashMapBuilder(HashMap<K, V> map) {
        this.map = map;
        this.ownership = new StringResources2();
        this.node = map.node;
        this.size = map.size;
    }

    @Override
    public HashMap<K, V> build() {
        TrieNode<K, V> node = this.node;
        HashMap map = this.map;
        // If no operation replaced the root, the last built or source map is returned without
        // allocating. Otherwise a new HashMap wraps the current root and size c().
        if (node != map.node) {
            this.ownership = new StringResources2();
            map = new HashMap<>(this.node, c());
        }
        this.map = map;
        return map;
    }

    @Override
    public final Set<Map.Entry<K, V>> a() {
        return new MapEntrySet<>(this);
    }

    @Override
    public final Set<K> b() {
        return new MapKeySet<>(this);
    }

    @Override
    public final Collection<V> d() {
        return new ValuesView<>(this);
    }

    @Override
    public final void clear() {
        this.node = TrieNode.EMPTY;
        setSize(0);
    }

    @Override
    public boolean containsKey(Object obj) {
        // Null keys hash to 0. Every lookup starts at the root with shift 0.
        return this.node.containsKey(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public V get(Object obj) {
        return (V) this.node.get(obj != null ? obj.hashCode() : 0, 0, obj);
    }

    @Override
    public final int c() {
        return this.size;
    }

    public final void setSize(int size) {
        this.size = size;
        this.modCount++;
    }

    @Override
    public final V put(K k, V v) {
        // Reset first, so put returns null unless the trie call records a previous value during
        // this call.
        this.operationResult = null;
        this.node = this.node.mutablePut(k != null ? k.hashCode() : 0, k, v, 0, this);
        return this.operationResult;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        HashMap<K, V> hashMap = null;
        // A HashMap is merged directly. Another builder is first built into a HashMap. Any other
        // Map falls through to the inherited entry-by-entry putAll.
        HashMap<K, V> hashMap2 = (HashMap) (!(from instanceof HashMap) ? null : from);
        if (hashMap2 == null) {
            PersistentHashMapBuilder persistentHashMapBuilder = (PersistentHashMapBuilder) (!(from instanceof PersistentHashMapBuilder) ? null : from);
            if (persistentHashMapBuilder != null) {
                hashMap = persistentHashMapBuilder.build();
            }
            hashMap2 = hashMap;
        }
        if (hashMap2 == null) {
            super.putAll(from);
            return;
        }
        DeltaCounter deltaCounter = new DeltaCounter();
        deltaCounter.count = 0;
        int size = this.size;
        TrieNode<K, V> node = this.node;
        TrieNode otherNode = hashMap2.node;
        this.node = node.mutablePutAll(otherNode, 0, deltaCounter, this);
        // deltaCounter.count is subtracted as the overlap reported by mutablePutAll. For example,
        // this size 3, other size 4 and count 2 give 5.
        int size2 = hashMap2.size + size - deltaCounter.count;
        // setSize runs only on a real change, so modCount stays put when the merge added no keys.
        if (size != size2) {
            setSize(size2);
        }
    }

    @Override
    public V remove(Object obj) {
        this.operationResult = null;
        TrieNode<K, V> n = this.node.mutableRemove(obj != null ? obj.hashCode() : 0, (K) obj, 0, this);
        // A null root returned by mutableRemove is normalized to TrieNode.EMPTY before it is
        // stored.
        if (n == null) {
            n = TrieNode.EMPTY;
        }
        this.node = n;
        return this.operationResult;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        int size = c();
        TrieNode<K, V> o = this.node.mutableRemoveEntry(obj != null ? obj.hashCode() : 0, (K) obj, (V) obj2, 0, this);
        if (o == null) {
            o = TrieNode.EMPTY;
        }
        this.node = o;
        // Success is detected only by a change in c(), so the trie call must adjust size through
        // the builder for this to return true.
        return size != c();
    }
}
