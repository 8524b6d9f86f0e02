@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode as HashMapEntry

/**
 * Walks the trie depth first, with one buffer iterator per level in nodes.
 */
internal abstract class PersistentMapIterator<K, V, T : Any>(
  node: HashMapEntry<K, V>,
  protected val nodes: Array<PersistentBufferIterator<K, V, T>>
) : Iterator<T> {

  var level = 0
    protected set

  protected var hasMore: Boolean

  final override fun hasNext() = hasMore

  override fun next(): T {
    return if (hasMore) {
      val node = nodes[level]
      val element = node.next()
      // Moves ahead right after reading, so hasMore already reflects whether another element
      // exists.
      advance()
      element
    } else {
      throwNoSuchElement()
    }
  }

  /**
   * Advances to a leaf containing further elements and remaining entry and
   * sets [hasMore] to `false` if no such leaf exists.
   */
  protected fun advance() {
    val level = level
    // The current leaf still has entries, so there is no need to move.
    if (nodes[level].run { index < size }) return

    var level2 = level
    while (level2 > -1) {
      var leafIndex = seekLeaf(level2)
      if (leafIndex == -1) {
        val node = nodes[level2]
        val index = node.index
        // The -1 came from a deeper level, so this skips the exhausted child and tries the next
        // slot.
        if (index < node.buffer.size) {
          node.index = index + 1
          leafIndex = seekLeaf(level2)
        }
      }
      if (leafIndex != -1) {
        this.level = leafIndex
        return
      }
      // Marks the exhausted child as consumed in its parent before moving up a level.
      if (level2 > 0) nodes[level2 - 1].run { index += 1 }
      nodes[level2].reset(0, 0, HashMapEntry.EMPTY.buffer)
      level2--
    }
    hasMore = false
  }

  protected fun seekLeaf(level: Int): Int {
    val node = nodes[level]
    val index = node.index
    // The first size slots hold entries; slots from size onward hold child nodes.
    if (index < node.size) return level

    val buffer = node.buffer
    if (index < buffer.size) {
      @Suppress("UNCHECKED_CAST")
      val entry = buffer[index] as HashMapEntry<K, V>
      // On the deepest level the whole buffer holds entries, with no bitmap to size it
      if (level == 6) {
        // nodes needs at least eight slots, since level 7 is written here.
        nodes[level + 1].reset(entry.buffer.size, 0, entry.buffer)
      } else {
        nodes[level + 1].reset(Integer.bitCount(entry.bitmap) * 2, 0, entry.buffer)
      }
      return seekLeaf(level + 1)
    } else {
      return -1
    }
  }

  init {
    // Set before advance(), which clears it when the map is empty.
    hasMore = true

    /**
     * We set [level] to 0, invoke [advance], which consults [seekLeaf] based on `level = 0`, sets level to the next
     * level of [nodes], invokes [seekLeaf] again and so on. At that point, we've navigated to the first available leaf.
     *
     * When [next] is invoked, it returns the element at the current index relative to the current level's buffer.
     * Once the buffer's end is reached, it navigates to the previous level and looks for the next leaf. If there's none,
     * it goes another level up. If there is one, it goes into that one.
     */
    nodes[0].reset(Integer.bitCount(node.bitmap) * 2, 0, node.buffer)
    level = 0
    advance()
  }
}
