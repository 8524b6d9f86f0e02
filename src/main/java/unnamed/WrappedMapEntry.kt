/*
 * A map entry that copies the current entry of an EntryIterator and writes value changes back to
 * the iterator's builder map.
 */
package unnamed

class WrappedMapEntry(val owner: EntryIterator<Any?, Any?>) : MutableMap.MutableEntry<Any?, Any?> {
    /**
     * Both key and value are copied at construction, and a null currentEntry throws
     * NullPointerException here.
     */
    override val key: Any? = owner.currentEntry!!.key

    private var entryValue: Any? = owner.currentEntry!!.value

    override val value: Any?
        get() {
            return entryValue
        }

    override fun setValue(newValue: Any?): Any? {
        val map = owner.builder
        // Writes through only while the backing map has not been modified elsewhere.
        return if (map.state().modCount == owner.expectedModCount)
            (entryValue).also {
                map[key] = newValue
                entryValue = newValue
            } else {
            StringFormatter.concurrentModification()
            null
        }
    }
}
