/*
 * Extends the ObjectTimestampMap array map so it can also be used as a MutableMap, exposing keys,
 * values and entries as live views over the same index-based storage. The views and iterators
 * read, overwrite and remove through the enclosing map's keyAt, valueAt, setValueAt and removeAt,
 * so a change made through a view shows in the map at once. Each view is created on first access
 * and then cached in a field. Iterators track their position by index and step it back after a
 * removal, so they keep walking the shifted storage.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import java.lang.reflect.Array as ReflectArray
import androidx.collection.SimpleArrayMap as ObjectTimestampMap

/**
 * Like ObjectTimestampMap, but implements MutableMap.
 */
open class ArrayMap<K, V> : ObjectTimestampMap<K, V>, MutableMap<K, V> {
    /**
     * Caches for the entries, keys and values views; each is null until its property is first read
     * and is reused on every later read.
     */
    var entrySetCache: MutableSet<MutableMap.MutableEntry<K, V>>? = null
    var keySetCache: MutableSet<K>? = null
    var valueCollectionCache: MutableCollection<V>? = null

    constructor() : super()
    constructor(capacity: Int) : super(capacity)
    /**
     * Copies every mapping of map into a map that starts with capacity 0, and a null map yields an
     * empty map; putAll is called on the base class directly, not on the override below.
     */
    constructor(map: ArrayMap<K, V>?) : super(0) {
        if (map != null) {
            super<ObjectTimestampMap>.putAll(map)
        }
    }

    /**
     * Serves as both the iterator and the one entry object it hands out, because next returns
     * this. An entry is only valid until the next call to next or remove, and reading it before
     * next or after remove throws IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    inner class EntryIterator : MutableIterator<MutableMap.MutableEntry<K, V>>, MutableMap.MutableEntry<K, V> {
        private var index = -1
        private var end: Int
        private var hasCurrent = false

        init {
            // end is the last index, fixed when the iterator is created; e.g. size 3 gives end 2,
            // and hasNext turns false once three calls to next have moved index to 2.
            end = size - 1
        }

        override val key: K
            get() {
                if (!hasCurrent) {
                    throw IllegalStateException("This container does not support retaining Map.Entry objects")
                }
                return keyAt(index)
            }

        override val value: V
            get() {
                if (!hasCurrent) {
                    throw IllegalStateException("This container does not support retaining Map.Entry objects")
                }
                return valueAt(index)
            }

        override fun setValue(value: V): V {
            if (!hasCurrent) {
                throw IllegalStateException("This container does not support retaining Map.Entry objects")
            }
            return setValueAt(index, value)
        }

        /**
         * Combines the key and value hashes by xor with null counted as 0, which is the rule
         * Map.Entry sets for entry hash codes.
         */
        override fun hashCode(): Int {
            if (!hasCurrent) {
                throw IllegalStateException("This container does not support retaining Map.Entry objects")
            }
            val keyHash = key?.hashCode() ?: 0
            val valueHash = value?.hashCode() ?: 0
            return keyHash xor valueHash
        }

        /**
         * Goes through the key and value getters, so it also throws when no entry is current.
         */
        override fun toString(): String {
            return key.toString() + "=" + value.toString()
        }

        override fun equals(other: Any?): Boolean {
            if (!hasCurrent) {
                throw IllegalStateException("This container does not support retaining Map.Entry objects")
            }
            if (other !is Map.Entry<*, *>) {
                return false
            }
            // Compares with ==, so a null key or value only matches null.
            return other.key == key && other.value == value
        }

        override fun hasNext(): Boolean {
            return index < end
        }

        override fun next(): MutableMap.MutableEntry<K, V> {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            index += 1
            hasCurrent = true
            return this
        }

        /**
         * Removing shifts later entries one slot left, so index and end both step back and the
         * next call to next returns the entry that moved into the freed slot; e.g. with 3 entries,
         * removing at index 1 leaves index 0 and end 1. A second remove without a call to next
         * throws.
         */
        override fun remove() {
            if (!hasCurrent) {
                throw IllegalStateException()
            }
            removeAt(index)
            index -= 1
            end -= 1
            hasCurrent = false
        }
    }

    /**
     * Live view of the keys: adding throws UnsupportedOperationException, while remove, retainAll
     * and clear act on the map itself.
     */
    @Suppress("UNCHECKED_CAST")
    inner class KeySet : MutableSet<K> {
        override fun add(element: K): Boolean {
            throw UnsupportedOperationException()
        }

        override fun addAll(elements: Collection<K>): Boolean {
            throw UnsupportedOperationException()
        }

        override fun clear() {
            this@ArrayMap.clear()
        }

        override fun iterator(): MutableIterator<K> {
            return KeyIterator()
        }

        override fun remove(element: K): Boolean {
            val index = indexOfKey(element)
            return if (index >= 0) {
                removeAt(index)
                true
            } else {
                false
            }
        }

        override fun removeAll(elements: Collection<K>): Boolean {
            return removeAllKeys(elements)
        }

        override fun contains(element: K): Boolean {
            return containsKey(element)
        }

        override fun containsAll(elements: Collection<K>): Boolean {
            return containsAllKeys(elements)
        }

        override val size: Int
            get() = this@ArrayMap.size

        override fun isEmpty(): Boolean {
            return this@ArrayMap.isEmpty()
        }

        override fun retainAll(elements: Collection<K>): Boolean {
            return retainAllKeys(elements)
        }

        /**
         * Equal to any Set of the same size whose elements are all keys here; a
         * NullPointerException or ClassCastException raised by the key lookup counts as not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Set<*>) {
                try {
                    if (size == other.size && containsAllKeys(other)) {
                        return true
                    }
                } catch (ignored: NullPointerException) {
                    return false
                } catch (ignored: ClassCastException) {
                    return false
                }
            }
            return false
        }

        /**
         * Sums the key hash codes with null counted as 0, so the result matches that of any other
         * Set holding the same keys.
         */
        override fun hashCode(): Int {
            var result = 0
            val size = size
            for (i in size - 1 downTo 0) {
                val obj = keyAt(i)
                result += obj?.hashCode() ?: 0
            }
            return result
        }

        fun toArray(): Array<Any?> {
            return Array<Any?>(size) { index -> keyAt(index) }
        }

        /**
         * Follows the Collection.toArray(T[]) rules: an array that is too small is replaced by a
         * new one of the same component type and exact size, and a longer array gets null just
         * after the last key; e.g. 2 keys in a length-4 array fill slots 0 and 1 and set slot 2 to
         * null.
         */
        fun <T> toArray(array: Array<T>): Array<T> {
            val size = size
            var result = array
            if (result.size < size) {
                result = ReflectArray.newInstance(result.javaClass.componentType, size) as Array<T>
            }
            for (i in 0 until size) {
                result[i] = keyAt(i) as T
            }
            if (result.size > size) {
                (result as Array<Any?>)[size] = null
            }
            return result
        }
    }

    /**
     * Walks the keys by position through IndexedIterator2, which is given the map's size when the
     * iterator is created; removal goes to the enclosing map's removeAt.
     */
    inner class KeyIterator : IndexedIterator2<K>(size) {
        override fun getAt(index: Int): K {
            return keyAt(index)
        }

        override fun removeAt(index: Int) {
            this@ArrayMap.removeAt(index)
        }
    }

    /**
     * Live view of the values. Values may repeat, so remove drops only the entry at the index
     * indexOfValue returns, and adding throws UnsupportedOperationException.
     */
    @Suppress("UNCHECKED_CAST")
    inner class ValueCollection : MutableCollection<V> {
        override fun add(element: V): Boolean {
            throw UnsupportedOperationException()
        }

        override fun addAll(elements: Collection<V>): Boolean {
            throw UnsupportedOperationException()
        }

        override fun clear() {
            this@ArrayMap.clear()
        }

        override fun iterator(): MutableIterator<V> {
            return ValueIterator()
        }

        override fun remove(element: V): Boolean {
            val index = indexOfValue(element)
            return if (index >= 0) {
                removeAt(index)
                true
            } else {
                false
            }
        }

        override fun contains(element: V): Boolean {
            return indexOfValue(element) >= 0
        }

        override val size: Int
            get() = this@ArrayMap.size

        override fun isEmpty(): Boolean {
            return this@ArrayMap.isEmpty()
        }

        /**
         * Removal shifts the following values left, so i steps back and count shrinks, and the
         * value that moved into slot i is checked next. E.g. values [a, b, c] with only a kept: b
         * is removed at 1, c moves to 1 and is removed on the next pass, leaving [a].
         */
        override fun retainAll(elements: Collection<V>): Boolean {
            var removed = false
            var count = size
            var i = 0
            while (i < count) {
                if (!elements.contains(valueAt(i))) {
                    removeAt(i)
                    i--
                    count--
                    removed = true
                }
                i++
            }
            return removed
        }

        override fun containsAll(elements: Collection<V>): Boolean {
            for (element in elements) {
                if (!contains(element)) {
                    return false
                }
            }
            return true
        }

        /**
         * Uses the same step back after each removal as retainAll, but drops the values found in
         * elements, so every copy of a repeated value goes.
         */
        override fun removeAll(elements: Collection<V>): Boolean {
            var removed = false
            var count = size
            var i = 0
            while (i < count) {
                if (elements.contains(valueAt(i))) {
                    removeAt(i)
                    i--
                    count--
                    removed = true
                }
                i++
            }
            return removed
        }

        fun toArray(): Array<Any?> {
            return Array<Any?>(size) { index -> valueAt(index) }
        }

        fun <T> toArray(array: Array<T>): Array<T> {
            val size = size
            var result = array
            if (result.size < size) {
                result = ReflectArray.newInstance(result.javaClass.componentType, size) as Array<T>
            }
            for (i in 0 until size) {
                result[i] = valueAt(i) as T
            }
            if (result.size > size) {
                (result as Array<Any?>)[size] = null
            }
            return result
        }
    }

    inner class ValueIterator : IndexedIterator2<V>(size) {
        override fun getAt(index: Int): V {
            return valueAt(index)
        }

        override fun removeAt(index: Int) {
            this@ArrayMap.removeAt(index)
        }
    }

    /**
     * Supplies only iterator and size; the other set operations come from AbstractSet and run
     * through EntryIterator, which reuses one entry object.
     */
    inner class EntrySet : java.util.AbstractSet<MutableMap.MutableEntry<K, V>>() {
        override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
            return EntryIterator()
        }

        override val size: Int
            get() = this@ArrayMap.size
    }

    /**
     * Grows storage once for the case where no key is present yet, then puts each mapping; a key
     * that is already present just takes the new value.
     */
    override fun putAll(from: Map<out K, V>) {
        ensureCapacity(size + from.size)
        for ((key, value) in from) {
            put(key, value)
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            if (entrySetCache == null) {
                entrySetCache = EntrySet()
            }
            return entrySetCache!!
        }

    override val keys: MutableSet<K>
        get() {
            if (keySetCache == null) {
                keySetCache = KeySet()
            }
            return keySetCache!!
        }

    override val values: MutableCollection<V>
        get() {
            if (valueCollectionCache == null) {
                valueCollectionCache = ValueCollection()
            }
            return valueCollectionCache!!
        }

    /**
     * Stops at the first element that is not a key; an empty collection gives true.
     */
    fun containsAllKeys(collection: Collection<Any?>): Boolean {
        for (k in collection) if (!containsKey(k as K)) return false
        return true
    }

    /**
     * Calls the base class remove for each element and reports a change by comparing sizes, so
     * absent or repeated keys in collection do no harm.
     */
    fun removeAllKeys(collection: Collection<Any?>): Boolean {
        val oldSize = size
        for (k in collection) super<ObjectTimestampMap>.remove(k as K)
        return oldSize != size
    }

    /**
     * Walks from the highest index down so that removeAt never shifts an index still to be
     * visited; e.g. with 3 keys, removing index 1 moves only the key from index 2, which was
     * already checked.
     */
    fun retainAllKeys(collection: Collection<Any?>): Boolean {
        val oldSize = size
        for (i in oldSize - 1 downTo 0) if (!collection.contains(keyAt(i))) {
            removeAt(i)
        }
        return oldSize != size
    }

    /**
     * Bridges the MutableMap size property to the base class size() method.
     */
    override val size: Int
        get() = size()

    // The map operations below take the array map's own implementation over the interface defaults.
    override fun putIfAbsent(key: K, value: V): V? = super<ObjectTimestampMap>.putIfAbsent(key, value)

    override fun remove(key: K, value: V): Boolean = super<ObjectTimestampMap>.remove(key, value)

    override fun replace(key: K, value: V): V? = super<ObjectTimestampMap>.replace(key, value)

    override fun replace(key: K, oldValue: V, newValue: V): Boolean =
        super<ObjectTimestampMap>.replace(key, oldValue, newValue)
}
