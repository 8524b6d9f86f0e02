/*
 * Implements a mutable set on two parallel arrays, one of element hashes and one of elements,
 * where count marks how many leading slots are in use. Lookups go through
 * ArraySetSearch.indexOfKeyWithHash, which gives a non-negative index for a match; add inserts at
 * the reported point by shifting the tail right, and removeAt closes the gap by shifting left.
 * Arrays grow in small steps on add, are sized once on addAll, and shrink on removal when less
 * than a third full. Mutating methods compare count before and after copying and call
 * StringFormatter.throwConcurrentModification when it changed.
 */
package unnamed

class ArraySet<E>(capacity: Int): MutableSet<E> {
    @JvmField
    var count: Int
    @JvmField
    var hashes: IntArray
    @JvmField
    var elements: Array<Any?>

    init {
        count = 0
        hashes = ArrayUtils2.EMPTY_INTS
        elements = ArrayUtils2.EMPTY_OBJECTS
    }

    @Suppress("UNCHECKED_CAST")
    fun toArray(): Array<Any?> {
        return ArrayUtils.copyOfRangeObjects(0, count, elements as Array<Any>)
    }

    @Suppress("UNCHECKED_CAST")
    fun removeAt(i: Int): E? {
        val oSize = count
        val element = elements[i]
        if (oSize <= 1) {
            clear()
            return element as E
        }
        val nSize = oSize - 1
        when {
            // Shrink the backing arrays when they are much larger than needed.
            hashes.size > 8 && oSize < hashes.size / 3 -> {
                // The new capacity is 1.5 times the old size, or at least 8: 30 slots holding 9
                // entries shrink to 13, and 30 slots holding 5 entries shrink to 8.
                val n = if (oSize > 8) {
                    oSize + (oSize shr 1)
                } else 8
                val ohashes = hashes as IntArray
                val oobjs = elements as Array<Any>
                hashes = IntArray(n)
                elements = arrayOfNulls(n)
                if (i > 0) {
                    ArrayUtils.copyRangeIntsWithDefaults(0, i, 6, ohashes, hashes)
                    ArrayUtils.copyRangeObjectsWithDefaults(0, i, 6, oobjs, elements as Array<Any>)
                }
                // Entries after i are copied down one slot so the gap closes; the fresh array
                // already holds null past the new end.
                if (i < nSize) {
                    ArrayUtils.copyRangeInts(i, i + 1, oSize, ohashes, hashes)
                    ArrayUtils.copyRangeObjects(i, i + 1, oSize, oobjs, elements as Array<Any>)
                }
            }
            else -> {
                if (i < nSize) {
                    ArrayUtils.copyRangeInts(i, i + 1, oSize, hashes, hashes)
                    ArrayUtils.copyRangeObjects(i, i + 1, oSize, elements as Array<Any>, elements as Array<Any>)
                }
                // After the shift, the reused array still holds the old last element, so its slot
                // is cleared.
                elements[nSize] = null
            }
        }
        // If count changed while copying, another writer touched the set and the removal is
        // abandoned.
        if (oSize != count) {
            StringFormatter.throwConcurrentModification()
            return null
        } else {
            count = nSize
        }
        return element as E
    }

    override fun add(element: E): Boolean {
        val oSize = count
        var hash = 0
        val index = when {
            // Null is looked up and stored with hash 0, matching contains and remove.
            element == null -> ArraySetSearch.indexOfKeyWithHash(this, null, hash)
            else -> {
                hash = element.hashCode()
                ArraySetSearch.indexOfKeyWithHash(this, element, hash)
            }
        }

        if (index >= 0) {
            return false
        }

        // A negative result encodes the insertion point as its bitwise inverse.
        val index_ = index.inv()
        if (oSize >= hashes.size) {
            // Growth steps: below 4 entries capacity becomes 4, from 4 to 7 it becomes 8, and from
            // 8 up it grows by half, so 8 becomes 12.
            val n = when {
                oSize >= 8 -> (oSize shr 1) + oSize
                oSize < 4 -> 4
                else -> 8
            }

            val ohashes = hashes as IntArray
            val oobjs: Array<Any>? = elements as Array<Any>

            hashes = IntArray(n)
            elements = arrayOfNulls(n)
            if (oSize != count) {
                StringFormatter.throwConcurrentModification()
                return false
            } else if (hashes.isNotEmpty()) {
                ArrayUtils.copyRangeIntsWithDefaults(0, ohashes.size, 6, ohashes, hashes)
                ArrayUtils.copyRangeObjectsWithDefaults(0, oobjs!!.size, 6, oobjs, elements as Array<Any?>)
            }
        }

        if (index_ < oSize) {
            // Shifts entries from the insertion point to the end up one slot, opening the gap for
            // the new element.
            ArrayUtils.copyRangeInts(index_ + 1, index_, oSize, hashes, hashes)
            ArrayUtils.copyRangeObjects(index_ + 1, index_, oSize, elements as Array<Any>, elements as Array<Any>)
        }

        if (oSize != count || index_ >= hashes.size) {
            StringFormatter.throwConcurrentModification()
            return false
        } else {
            hashes[index_] = hash
            elements[index_] = element
            count = oSize + 1
            return true
        }
    }

    override fun addAll(collection: Collection<E>): Boolean {
        val cap: Int = count + collection.size
        val oSize: Int = count
        val ohashes = hashes as IntArray
        val oobjs = elements

        // Grows once to the exact combined size so the adds below never reallocate; duplicates in
        // the collection leave spare slots.
        if (ohashes.size < cap) {
            hashes = IntArray(cap)
            elements = arrayOfNulls(cap)

            if (oSize > 0) {
                ArrayUtils.copyRangeIntsWithDefaults(0, oSize, 6, ohashes, hashes)
                ArrayUtils.copyRangeObjectsWithDefaults(0, count, 6, oobjs, elements)
            }
        }

        if (count != oSize) {
            StringFormatter.throwConcurrentModification()
            return false
        }

        var modified = false
        for (elem: E in collection) {
            // The infix or does not short-circuit, so every element is added even after an earlier
            // add succeeded.
            modified = modified or this.add(elem)
        }

        return modified
    }

    override val size: Int
        get() = count

    override fun contains(element: E): Boolean {
        val index: Int = when (element) {
            null -> ArraySetSearch.indexOfKeyWithHash(this, null, 0)
            else -> ArraySetSearch.indexOfKeyWithHash(this, element, element.hashCode())
        }

        return index >= 0
    }

    override fun clear() {
        if (count != 0) {
            hashes = ArrayUtils2.EMPTY_INTS
            elements = ArrayUtils2.EMPTY_OBJECTS
            count = 0
        }
        if (count != 0) {
            StringFormatter.throwConcurrentModification()
        }
    }

    override fun isEmpty(): Boolean {
        return count <= 0
    }

    override fun iterator(): MutableIterator<E> {
        return ElementIterator()
    }

    override fun remove(element: E): Boolean {
        val index: Int = when (element) {
            null -> ArraySetSearch.indexOfKeyWithHash(this, null, 0)
            else -> ArraySetSearch.indexOfKeyWithHash(this, element, element.hashCode())
        }

        return when {
            index >= 0 -> {
                removeAt(index)
                true
            }
            else -> false
        }
    }

    override fun containsAll(collection: Collection<E>): Boolean {
        for (elem: E in collection) {
            if (!this.contains(elem)) {
                return false
            }
        }

        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is Set<*>) {
            if (count != other.size) {
                return false
            }

            // contains on the other set may throw for null or foreign element types; either case
            // is treated as not equal.
            try {
                for (i in 0 until count) {
                    val mine = elements[i]

                    if (!other.contains(mine)) {
                        return false
                    }
                }
            } catch (unused: NullPointerException) {
                return false
            } catch (unused: ClassCastException) {
                return false
            }

            return true
        }

        return false
    }

    override fun hashCode(): Int {
        var result = 0
        // Summing the stored hashes gives the same value as summing the elements' hash codes, with
        // null counting as 0.
        for (i in 0 until count) {
            result += hashes[i]
        }

        return result
    }

    override fun removeAll(collection: Collection<E>): Boolean {
        var modified = false
        for (elem: E in collection) {
            modified = modified or remove(elem)
        }

        return modified
    }

    @Suppress("UNCHECKED_CAST")
    override fun retainAll(collection: Collection<E>): Boolean {
        val size: Int = count
        var removed = false
        // Walks from the end so the left shift in removeAt never moves an unvisited element into
        // an index already passed.
        for (i in size - 1 downTo 0) {
            if (!collection.contains(elements[i] as E)) {
                removeAt(i)
                removed = true
            }
        }

        return removed
    }

    fun <T : Any?> toArray(os: Array<T>): Array<T> {
        val size = count
        val outArray = when {
            // An array that is too small is replaced by a new one of the same component type and
            // exact size.
            os.size < size -> {
                val componentClass = os.javaClass.componentType as Class<out Any?>
                @Suppress("UNCHECKED_CAST")
                java.lang.reflect.Array.newInstance(componentClass, size) as Array<T>
            }
            os.size > size -> {
                // A larger array gets null right after the last copied element to mark the end.
                os[size] = null as T
                os
            }
            else -> os
        }
        @Suppress("UNCHECKED_CAST")
        ArrayUtils.copyRangeObjects(0, 0, count, elements, outArray as Array<Any>)
        return outArray
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }

        val buf = StringBuilder(count * 14)
        buf.append('{')

        for (i in 0 until count) {
            if (i > 0) {
                buf.append(", ")
            }

            val element = elements[i]
            // The set itself is printed as a placeholder so that a set containing itself does not
            // recurse forever.
            if (element !== this) {
                buf.append(element)
            } else {
                buf.append("(this Set)")
            }
        }

        buf.append('}')
        return buf.toString()
    }

    /**
     * Captures count at creation, then reads and removes entries by index through the enclosing
     * set.
     */
    inner class ElementIterator : IndexedIterator2<E>(count) {
        @Suppress("UNCHECKED_CAST")
        override fun getAt(index: Int): E {
            return elements[index] as E
        }

        override fun removeAt(index: Int) {
            this@ArraySet.removeAt(index)
        }
    }
}
