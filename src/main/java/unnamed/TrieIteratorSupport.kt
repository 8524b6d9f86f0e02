@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode as HashMapEntry

/** Thrown by the trie iterators when next() is called with no element left. */
internal fun throwNoSuchElement(): Nothing = throw NoSuchElementException()

/**
 * The entry bitmap of a trie node: bit i is set when position i holds a key/value entry (not a
 * child node), so bitCount(bitmap) * 2 is the number of buffer slots that hold entries.
 */
internal val HashMapEntry<*, *>.bitmap: Int
    get() {
        var bitmap = 0
        for (position in 0 until 32) {
            val mask = 1 shl position
            if (hasEntryAt(mask)) bitmap = bitmap or mask
        }
        return bitmap
    }
