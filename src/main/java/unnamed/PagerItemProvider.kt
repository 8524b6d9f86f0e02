/*
 * Adapts pager content to a lazy-layout item provider. The item count is the number of content
 * intervals. Keys and indices are looked up in the key-index map. Each item is composed by finding
 * its interval and calling that interval's item with the position local to it.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerItemProvider(
    private val pagerState: PagerState,
    private val itemsProvider: PagerContent,
    private val keyIndexMap: LazyLayoutKeyIndexMap
) : LazyLayoutItemProvider {

    override val itemCount: Int
        get() = itemsProvider.intervals.size

    override fun getIndex(key: Any): Int {
        return keyIndexMap.getIndex(key)
    }

    /**
     * Equality and hash depend only on the content, so providers over the same content are equal
     * even with different pager states or key maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagerItemProvider) return false
        return (itemsProvider == other.itemsProvider)
    }

    override fun hashCode(): Int {
        return itemsProvider.hashCode()
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        SetupContent(key, index, pagerState.y) {
            itemsProvider.withInterval(index) { localIndex, content ->
                content.item(localIndex)
            }
        }
    }

    override fun getKey(index: Int): Any {
        // If the map has no key for this index, the content's own key is used.
        return keyIndexMap.getKey(index) ?: itemsProvider.getKey(index)
    }
}
