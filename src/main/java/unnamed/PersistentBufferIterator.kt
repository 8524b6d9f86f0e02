/*
 * Base class for iterators over a persistent map trie node buffer. It starts on the empty node's
 * buffer with size 0, so hasNext is false until reset supplies a buffer, a bound and a start
 * index. Subclasses provide next and advance index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode as HashMapEntry

internal abstract class PersistentBufferIterator<K, V, out T> : Iterator<T> {
    protected var size: Int = 0
    protected var index: Int = 0
    protected var buffer: Array<Any?> = HashMapEntry.EMPTY.buffer

    fun reset(size: Int, index: Int, buffer: Array<Any?>) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    override fun hasNext() = index < size
}
